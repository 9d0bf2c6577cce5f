/*
 * Listener for the one-button registration success popup built in RegCallBack; only the left
 * button acts, calling goBack, while close and right do nothing.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

class RegSuccessPopupListener implements PopupWindowListener {

	RegSuccessPopupListener(RegActivity activity) {
		this.activity = activity;
	}

	final RegActivity activity;

	@Override
	public void forkListener(float x, float y) {

	}

	@Override
	public void leftButListener(float x, float y, Object t) {
		activity.goBack();
	}

	@Override
	public void rightButListener(float x, float y) {

	}

}
