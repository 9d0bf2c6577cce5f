/*
 * Posts the user id and uoid to the address delete endpoint and reports the data's message; a
 * refusal reaches onError with the server's own message.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** Deletes one of the user's addresses: execute(userId, uoid); reports the server's message. */
public class NetRequestTask extends NetCallTask {
	public NetRequestTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return ((JSONObject) post(ApiUrls.ADDRESS_DELETE, "userid", p[0], "uoid", p[1])).optString("message");
	}
}
