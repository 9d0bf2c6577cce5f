/*
 * Listener for a RegActivity popup in which close, left and right act identically; the left
 * button's extra Object argument is ignored, and the activity is read only for its context.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

/**
 * Every button forwards its touch coordinates to PopupHelper.onPopupClosed.
 */
class RegPopupListener implements PopupWindowListener {
	final RegActivity activity;

	RegPopupListener(RegActivity activity) {
		this.activity = activity;
	}

	@Override
	public void forkListener(float x, float y) {
		PopupHelper.onPopupClosed(activity.context, x, y);
	}

	@Override
	public void leftButListener(float x, float y, Object t) {
		PopupHelper.onPopupClosed(activity.context, x, y);
	}

	@Override
	public void rightButListener(float x, float y) {
		PopupHelper.onPopupClosed(activity.context, x, y);
	}
}
