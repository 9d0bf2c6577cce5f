/*
 * Extends NetCallBack with two success methods that OpenIdLoginTask calls in place of onSuccess;
 * errors still go through onError.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.model.UserInfo;
import com.ocean.net.NetCallBack;

/** What an open-id login reports: a logged-in user, or only an authorisation code. */
public interface LoginResultCallback extends NetCallBack {
	void onLoginSuccess(UserInfo userInfo);

	void onAuthSuccess(String authCode);
}
