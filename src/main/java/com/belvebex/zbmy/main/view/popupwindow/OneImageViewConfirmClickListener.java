/*
 * Dismisses the popup first, then calls leftButListener with its stored touch point and a null
 * obj, since this popup takes no typed input.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** Image button of PopupWindowOneImageView. */
class OneImageViewConfirmClickListener implements View.OnClickListener {
	final PopupWindowOneImageView popup;

	OneImageViewConfirmClickListener(PopupWindowOneImageView popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.listener.leftButListener(popup.x, popup.y, null);
	}
}
