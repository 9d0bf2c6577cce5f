/*
 * Handles the account login reply for LoginActivity. Both outcomes dismiss the loading indicator
 * and send a login analytics event whose result is "0" on error and "1" on success. An error
 * carries a LoginBackInfo whose status may require a captcha. A success saves the returned
 * UserInfo into the session, tagged with the activity's openID and ticketID, then closes the page.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.model.LoginInfo;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.model.LoginBackInfo;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.BitmapUtil;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

class LoginNetCallback implements NetCallBack {
	final LoginActivity activity;

	LoginNetCallback(LoginActivity activity) {
		this.activity = activity;
	}

	public void onError(Object... objs) {
		activity.dismissLoading();
		LoginBackInfo info = (LoginBackInfo) objs[0];
		LoginInfo loginInfo = new LoginInfo();
		loginInfo.setResult("0");
		Analytics.getInstance().trackAction(activity.context, activity.pageName,
				"login", JSONArray.toJSONString(loginInfo));
		// Statuses 257 and 259 reveal the captcha row and fill it with the Base64 image the server
		// sent; the server's message is toasted for every status.
		if ("257".equals(info.getStatus()) || "259".equals(info.getStatus())) {
			activity.captchaLayout.setVisibility(View.VISIBLE);
			activity.captchaImage.setImageBitmap(BitmapUtil
					.getBitmapFromByte(StringTool.getFromBASE64(info
							.getImageCode())));
		}
		AppTool.tsMsg(this.activity.context, info.getMessage());

	}

	public void onSuccess(Object... objs) {
		this.activity.dismissLoading();
		if (ObjTool.isNotNull(objs)) {
			UserInfo userinfo = (UserInfo) objs[0];
			// openID and ticketID are read from the activity, so the saved user carries whatever
			// third-party identity LoginPlatformListener stored there, if any.
			userinfo.openID = activity.openID;
			userinfo.platform = activity.ticketID;
			GlobalUtil.UserSession.saveUserInfo(userinfo);
			AppTool.tsMsg(this.activity.context, "登录成功");

			LoginInfo loginInfo = new LoginInfo();
			loginInfo.setResult("1");
			Analytics.getInstance().trackAction(activity.context, activity.pageName,
					"login", JSONArray.toJSONString(loginInfo));

			// The session is saved and the analytics event sent before finishPage, so both are
			// done when the page closes.
			this.activity.finishPage();
		}
	}

}
