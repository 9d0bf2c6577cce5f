/*
 * Success-popup listener for registration: closing the popup calls goBack, the left button shares
 * a registration message tagged with the activity label and then goes back, and the right button
 * does nothing.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.GlobalUtil.ShareHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

class RegSuccessListener implements PopupWindowListener {
	final RegActivity activity;

	RegSuccessListener(RegActivity activity) {
		this.activity = activity;
	}

	@Override
	public void forkListener(float x, float y) {
		activity.goBack();
	}

	@Override
	public void leftButListener(float x, float y, Object t) {
        ShareHelper.share(activity.context,
				"注册成功,有惊喜", activity.label);
		activity.goBack() ;
	}

	@Override
	public void rightButListener(float x, float y) {
    }
}
