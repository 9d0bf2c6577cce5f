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

	public void onCancel(Platform platform, int action) {

	}

	/**
	 * Login continues only when the platform's stored user id is not null; cancel and error do
	 * nothing.
	 */
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> hashmap) {
		String userId = platform.getDb().getUserId();
		if (ObjTool.isNotNull(userId)) {
			activity.openID = userId;
			// ticketID receives the platform's PLATFORMS entry, and the login callbacks copy it
			// into UserInfo.platform. TencentWeibo (PLATFORMS[0]) logs in with the first open-id
			// login type, SinaWeibo with the second.
			activity.ticketID = platform.getName();
			activity.extra = userId;
			if (AppConfig.PLATFORMS[0].equals(platform.getName()))
				activity.loginWithTencentOpenId();
			else
				activity.loginWithSinaOpenId();
		}

	}

	public void onError(Platform platform, int action, Throwable throwable) {

	}

}
