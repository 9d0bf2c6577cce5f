/*
 * Reuses the user-info endpoint with a constant fc_id of "0", parses the whole profile and reports
 * only its address list.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** The user's delivery addresses, read from the profile: execute(userId); reports a List of UserAddress. */
public class AddressListTask extends NetCallTask {
	public AddressListTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parseUserInfo((JSONObject) post(ApiUrls.USER_INFO, "userid", p[0], "fc_id", "0")).userAddressList);
	}
}
