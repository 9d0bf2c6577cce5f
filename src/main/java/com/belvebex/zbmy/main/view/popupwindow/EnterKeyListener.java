/*
 * Watches the popup's message box for Enter and calls submitComment, the same method the Send
 * button uses.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.KeyEvent;
import android.view.View;

/** Enter in the message box of PopupWindowSendMessage sends it; the key still reaches the box. */
class EnterKeyListener implements View.OnKeyListener {
	final PopupWindowSendMessage popup;

	EnterKeyListener(PopupWindowSendMessage popup) {
		this.popup = popup;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Checking for ACTION_UP means one press submits once and not twice, once on down and
		// again on up.
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
			popup.submitComment();
		}
		return false;
	}
}
