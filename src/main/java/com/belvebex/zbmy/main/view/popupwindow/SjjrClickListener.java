/*
 * Closes PopupWindowLists first, then reports index 0 to popListListener; YxgzClickListener does
 * the same with 1.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** First option of PopupWindowLists: item 0. */
class SjjrClickListener implements View.OnClickListener {
	final PopupWindowLists popup;

	SjjrClickListener(PopupWindowLists popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.popListListener.selectItem(0);
	}
}
