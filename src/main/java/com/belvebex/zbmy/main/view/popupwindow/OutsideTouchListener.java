/*
 * Meant as a PopupWindow touch interceptor. Only ACTION_OUTSIDE dismisses the popup and consumes
 * the event, and every other event returns false, so it goes on to the popup's own views
 * unchanged.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;

/** A touch outside the popup (PopupWindowLists and the others whose interceptors extend this) closes it. */
class OutsideTouchListener implements View.OnTouchListener {
	final android.widget.PopupWindow popup;

	OutsideTouchListener(android.widget.PopupWindow popup) {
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
