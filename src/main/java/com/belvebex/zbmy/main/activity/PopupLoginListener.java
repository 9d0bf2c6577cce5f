/*
 * Handles the popup buttons shown on LoginActivity. The close fork and the right button both close
 * the login page, and the left button opens the nickname editor without closing it.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

class PopupLoginListener implements PopupWindowListener {
	final LoginActivity activity;

	PopupLoginListener(LoginActivity activity) {
		this.activity = activity;
	}

	public void forkListener(float x, float y) {
		this.activity.finishPage();
	}

	public void leftButListener(float x, float y, Object data) {
		TranTool.toAct(this.activity.context, UserModifyNickNameActivity.class);
	}

	public void rightButListener(float x, float y) {
		this.activity.finishPage();
	}

}
