package com.belvebex.zbmy.main.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;

/** A touch outside PopupWindowReply closes it. */
class ReplyTouchInterceptor implements View.OnTouchListener {
	final PopupWindowReply popup;

	ReplyTouchInterceptor(PopupWindowReply popup) {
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
