/*
 * Dismisses the popup first, then calls leftButListener with the stored touch point and a null
 * obj.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** OK button of PopupWindowTiming. */
class TimingConfirmClickListener implements View.OnClickListener {
	final PopupWindowTiming popup;

	TimingConfirmClickListener(PopupWindowTiming popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.listener.leftButListener(popup.x, popup.y, null);
	}
}
