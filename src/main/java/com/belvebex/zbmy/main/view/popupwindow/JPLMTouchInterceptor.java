package com.belvebex.zbmy.main.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;

/** A touch outside PopupWindowJPLMTvFm closes it. */
class JPLMTouchInterceptor implements View.OnTouchListener {
	final PopupWindowJPLMTvFm popup;

	JPLMTouchInterceptor(PopupWindowJPLMTvFm popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			popup.dismiss();
			return true;
		}
		return false;
	}
}
