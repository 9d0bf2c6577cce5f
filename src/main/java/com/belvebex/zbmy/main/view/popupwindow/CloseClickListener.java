package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

/** Close icon of PopupWindowOneButton. */
class CloseClickListener implements View.OnClickListener {
	final PopupWindowOneButton popup;

	CloseClickListener(PopupWindowOneButton popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.listener.forkListener(popup.x, popup.y);
	}
}
