/*
 * Posts the four values to user/mobile/auth under ApiUrls.BASE and passes the data to answer,
 * inherited from SmsCodeTask; force is sent as given, so a null force is left out of the request.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

/**
 * Verifies the user's mobile number with the texted code: execute(opAuth, mobile, code, force);
 * force "yes" takes over a number verified by another account (the server asks first, status
 * "3"). Reports a ReturnInfo either way.
 */
public class MobileAuthTask extends SmsCodeTask {
	public MobileAuthTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return answer(post(ApiUrls.BASE + "user/mobile/auth", "op_auth", p[0], "mobile", p[1], "code", p[2], "force", p[3]));
	}
}
