/*
 * Dismisses PopupWindowReply, then calls onReplyListener with an empty string because there is no
 * typed text to pass.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** Reply icon of PopupWindowReply (the popup has no text field). */
class ReplyClickListener implements View.OnClickListener {
	final PopupWindowReply popup;

	ReplyClickListener(PopupWindowReply popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.listener.onReplyListener("");
	}
}
