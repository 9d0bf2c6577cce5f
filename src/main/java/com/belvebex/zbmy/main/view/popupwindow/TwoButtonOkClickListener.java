/*
 * Dismisses the popup first, then calls leftButListener with its stored touch point; obj is always
 * null here.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** OK (first) button of PopupWindowTwoButton. */
class TwoButtonOkClickListener implements View.OnClickListener {
	final PopupWindowTwoButton popup;

	TwoButtonOkClickListener(PopupWindowTwoButton popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.listener.leftButListener(popup.x, popup.y, null);
	}
}
