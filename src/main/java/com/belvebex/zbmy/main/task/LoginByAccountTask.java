/*
 * Posts the cipher to the captcha endpoint and reads imageCode from the data object; without that
 * key getString throws and the network error message is reported.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** A new captcha for an account: execute(cipher); reports the Base64 PNG. */
public class LoginByAccountTask extends NetCallTask {
	public LoginByAccountTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return ((JSONObject) post(ApiUrls.LOGIN_CAPTCHA, "cipher", p[0])).getString("imageCode");
	}
}
