/*
 * Posts the auth and new nickname to user/nickname and reports the data's message; data that is
 * not an object fails the cast and the network message is reported.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** Changes the nickname: execute(opAuth, nickname); reports the server's message. */
public class ModifyNicknameTask extends NetCallTask {
	public ModifyNicknameTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return ((JSONObject) post(ApiUrls.BASE + "user/nickname", "op_auth", p[0], "nickname", p[1])).optString("message");
	}
}
