/*
 * Posts the five values as sign, mobile, code, referral and action and reports the answer's data
 * unchanged, or the server's message on failure.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

/** Signs up: execute(signedCredentials, mobile, smsCode, referral, "reg"). */
public class RegisterTask extends NetCallTask {
	public RegisterTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return post(ApiUrls.REGISTER, "sign", p[0], "mobile", p[1], "code", p[2], "referral", p[3], "action", p[4]);
	}
}
