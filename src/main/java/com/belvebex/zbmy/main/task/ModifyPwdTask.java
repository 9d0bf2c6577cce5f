/*
 * Posts the auth and the encrypted passwords as a single cipher field to user/password, so the
 * passwords are never sent as separate fields. Reports the data's message, empty when absent.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** Changes the password: execute(opAuth, AuthUtil.encrypt({oldPassword, newPassword})); reports the server's message. */
public class ModifyPwdTask extends NetCallTask {
	public ModifyPwdTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return ((JSONObject) post(ApiUrls.BASE + "user/password", "op_auth", p[0], "cipher", p[1])).optString("message");
	}
}
