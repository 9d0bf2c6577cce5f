/*
 * Receives login results for LoginActivity. A completed login copies the activity's openID and
 * ticketID into the user, saves it to the session, and closes the page. An auth-only result just
 * toasts "授权成功", and an error toasts objs[0]. Each path except the empty onSuccess dismisses the
 * loading indicator.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.task.LoginResultCallback;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil;
import com.ocean.util.AppTool;

class LoginResultListener implements LoginResultCallback {
	final LoginActivity activity;

	LoginResultListener(LoginActivity activity) {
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

	public void onAuthSuccess(String authCode) {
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
