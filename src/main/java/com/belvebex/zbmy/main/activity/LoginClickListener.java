/*
 * Routes clicks on the login screen's views by id. Submit starts an account login, and the
 * forgot-password and registration links open their screens and log a btn_click analytics event
 * with the link's label. The two weibo icons start third-party login, and change_other switches to
 * account login.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.util.GlobalUtil;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.TranTool;

class LoginClickListener implements android.view.View.OnClickListener {

	final LoginActivity activity;

	LoginClickListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	public void onClick(View view) {
		if (view.getId() == R.id.login_submit_tv) {
			activity.doLogin();
		} else if (view.getId() == R.id.headLeft) {
			activity.finish();
		} else if (view.getId() == R.id.forget_pwd_tv) {
			TranTool.toAct(activity.context, NXFindPwdActivity.class);
			// clickInfo is shared by the activity and is relabelled before each event, so the
			// label must be set before it is serialized into the event.
			activity.clickInfo.setLabel("忘记密码");
			Analytics.getInstance().trackAction(activity.context,
					activity.pageName, "btn_click",
					JSONArray.toJSONString(activity.clickInfo));
		} else if (view.getId() == R.id.registration) {
			TranTool.toAct(activity.context, RegActivity.class);
			activity.clickInfo.setLabel("注册");
			Analytics.getInstance().trackAction(activity.context,
					activity.pageName, "btn_click",
					JSONArray.toJSONString(activity.clickInfo));
		} else if (view.getId() == R.id.sina_wb_iv) {
			// An existing session is cleared first, so the third-party login starts logged out and
			// its result replaces the previous user.
			if (GlobalUtil.UserSession.isLoggedIn())
				GlobalUtil.UserSession.clear();
			activity.loginWithSinaWeibo();
		} else if (view.getId() == R.id.tx_wb_iv) {
			if (GlobalUtil.UserSession.isLoggedIn())
				GlobalUtil.UserSession.clear();
			activity.loginWithTencentWeibo();
		} else if (view.getId() == R.id.headLeft) {
			activity.goBack();
		} else if (view.getId() == R.id.change_other) {
			activity.loginByAccount();
		}
	}
}
