/*
 * Dismisses PopupWindowTwoButton first, then calls rightButListener with the point
 * TwoButtonTouchInterceptor last stored in its x and y.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** Cancel (second) button of PopupWindowTwoButton. */
class TwoButtonCancelClickListener implements View.OnClickListener {
	final PopupWindowTwoButton popup;

	TwoButtonCancelClickListener(PopupWindowTwoButton popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.listener.rightButListener(popup.x, popup.y);
	}
}
