package com.belvebex.zbmy.main.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belvebex.zbmy.main.config.AppConfig;
import com.ocean.util.ObjTool;

import java.util.HashMap;

class LoginPlatformListener implements PlatformActionListener {
	final LoginActivity activity;

	LoginPlatformListener(LoginActivity activity) {
		this.activity = activity;
	}

	public void onCancel(Platform platform, int i) {

	}

	/**
	 * Login continues only when the platform's stored user id is not null; cancel and error do
	 * nothing.
	 */
	public void onComplete(Platform platform, int i,
			HashMap<String, Object> hashmap) {
		String userId = platform.getDb().getUserId();
		if (ObjTool.isNotNull(userId)) {
			activity.openID = userId;
			// ticketID receives the PLATFORMS[1] entry, and the login callbacks copy it
			// into UserInfo.platform.
			activity.ticketID = AppConfig.PLATFORMS[1];
			activity.extra = userId;
			activity.loginWithOpenIdSecond();
		}

	}

	public void onError(Platform platform, int i, Throwable throwable) {

	}

}
