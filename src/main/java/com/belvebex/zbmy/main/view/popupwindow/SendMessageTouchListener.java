/*
 * Reacts to any action, a down included, so the sheet closes as soon as a touch lands on it;
 * returning true consumes the event.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;

/** A touch on the sheet of PopupWindowSendMessage outside its controls closes it. */
class SendMessageTouchListener implements View.OnTouchListener {
	final PopupWindowSendMessage popup;

	SendMessageTouchListener(PopupWindowSendMessage popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		popup.dismiss();
		return true;
	}
}
