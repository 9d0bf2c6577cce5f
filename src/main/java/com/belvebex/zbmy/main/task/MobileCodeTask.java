/*
 * Posts the auth and mobile number to user/mobile/code and reports the data object's message;
 * optString gives an empty string when it is absent.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** Texts a code to the mobile number the user wants to verify: execute(opAuth, mobile); reports the server's message. */
public class MobileCodeTask extends NetCallTask {
	public MobileCodeTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return ((JSONObject) post(ApiUrls.BASE + "user/mobile/code", "op_auth", p[0], "mobile", p[1])).optString("message");
	}
}
