/*
 * Dismisses the popup, then calls forkListener with the touch point last stored in the popup's x
 * and y.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** Close icon of PopupWindowTwoButton. */
class TwoButtonCloseClickListener implements View.OnClickListener {
	final PopupWindowTwoButton popup;

	TwoButtonCloseClickListener(PopupWindowTwoButton popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.listener.forkListener(popup.x, popup.y);
	}
}
