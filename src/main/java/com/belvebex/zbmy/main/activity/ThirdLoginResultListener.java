/*
 * Receives third-party login results for LoginActivity. A completed login copies the activity's
 * openID and ticketID into the user, saves it to the session, toasts success and closes the page.
 * Authorization alone only toasts "授权成功", and errors toast objs[0]. Every path except the empty
 * onSuccess dismisses the loading indicator.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.task.ThirdLoginCallback;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil;
import com.ocean.util.AppTool;

class ThirdLoginResultListener implements ThirdLoginCallback {
	final LoginActivity activity;

	ThirdLoginResultListener(LoginActivity activity) {
		this.activity = activity;
	}

	public void onLoginSuccess(UserInfo userinfo) {
		this.activity.dismissLoading();
		userinfo.openID = this.activity.openID;
		userinfo.platform = this.activity.ticketID;
		GlobalUtil.UserSession.saveUserInfo(userinfo);
		AppTool.tsMsg(this.activity.context, "登录成功");
		this.activity.finishPage();
	}

	public void onAuthSuccess(String s) {
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, "授权成功");
	}

	public void onError(Object... objs) {
		this.activity.dismissLoading();

		AppTool.tsMsg(this.activity.context, "" + objs[0]);
	}

	public void onSuccess(Object... args) {

	}
}
