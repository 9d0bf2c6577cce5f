/*
 * Calls the same submitComment as EnterKeyListener and does not dismiss the popup itself.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** Send button of PopupWindowSendMessage. */
class SendClickListener implements View.OnClickListener {
	final PopupWindowSendMessage popup;

	SendClickListener(PopupWindowSendMessage popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.submitComment();
	}
}
