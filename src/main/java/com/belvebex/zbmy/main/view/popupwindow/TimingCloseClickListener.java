/*
 * Dismisses PopupWindowTiming, then calls forkListener with the x and y that
 * TimingTouchInterceptor last stored.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** Close icon of PopupWindowTiming. */
class TimingCloseClickListener implements View.OnClickListener {
	final PopupWindowTiming popup;

	TimingCloseClickListener(PopupWindowTiming popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.listener.forkListener(popup.x, popup.y);
	}
}
