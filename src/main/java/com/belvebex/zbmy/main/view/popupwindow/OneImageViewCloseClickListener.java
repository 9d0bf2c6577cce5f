/*
 * Dismisses PopupWindowOneImageView, then calls forkListener with the x and y that
 * OneImageViewTouchInterceptor last wrote into the popup.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** Close icon of PopupWindowOneImageView. */
class OneImageViewCloseClickListener implements View.OnClickListener {
	final PopupWindowOneImageView popup;

	OneImageViewCloseClickListener(PopupWindowOneImageView popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.listener.forkListener(popup.x, popup.y);
	}
}
