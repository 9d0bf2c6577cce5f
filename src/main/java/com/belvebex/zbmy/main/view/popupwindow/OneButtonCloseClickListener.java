/*
 * Dismisses PopupWindowOneButton first, then calls forkListener with the point that
 * OneButtonTouchInterceptor last stored in the popup's x and y.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** Close icon of PopupWindowOneButton. */
class OneButtonCloseClickListener implements View.OnClickListener {
	final PopupWindowOneButton popup;

	OneButtonCloseClickListener(PopupWindowOneButton popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.listener.forkListener(popup.x, popup.y);
	}
}
