package com.belvebex.zbmy.main.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;

/** A touch outside PopupWindowSelectTime closes it. */
class SelectTimeTouchInterceptor implements View.OnTouchListener {
	final PopupWindowSelectTime popup;

	SelectTimeTouchInterceptor(PopupWindowSelectTime popup) {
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
