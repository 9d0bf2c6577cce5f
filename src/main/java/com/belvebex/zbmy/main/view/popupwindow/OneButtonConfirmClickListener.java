/*
 * Dismisses the popup, then calls leftButListener with the stored touch point; obj is always null
 * because this popup has no input field.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** OK button of PopupWindowOneButton. */
class OneButtonConfirmClickListener implements View.OnClickListener {
	final PopupWindowOneButton popup;

	OneButtonConfirmClickListener(PopupWindowOneButton popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.listener.leftButListener(popup.x, popup.y, null);
	}
}
