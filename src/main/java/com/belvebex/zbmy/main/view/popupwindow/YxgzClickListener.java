/*
 * Closes PopupWindowLists first, then reports index 1 to popListListener, the counterpart of
 * SjjrClickListener.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** Second option of PopupWindowLists: item 1. */
class YxgzClickListener implements View.OnClickListener {
	final PopupWindowLists popup;

	YxgzClickListener(PopupWindowLists popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.popListListener.selectItem(1);
	}
}
