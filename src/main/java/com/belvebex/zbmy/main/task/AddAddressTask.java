/*
 * Posts five address fields, in a fixed order, to user/address/add under BASE and returns only the
 * message text of the reply.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** Adds a delivery address: execute(userId, name, phone, address, postCode); reports the server's message. */
public class AddAddressTask extends NetCallTask {
	public AddAddressTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		// The endpoint is built from BASE at call time, so it follows the host last set by init.
		return ((JSONObject) post(ApiUrls.BASE + "user/address/add", "userid", p[0], "name", p[1], "phone", p[2], "address", p[3],
				"post_code", p[4])).optString("message");
	}
}
