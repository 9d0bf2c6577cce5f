/*
 * Loads the user's profile for one channel, since gold is kept per channel, and parses the answer
 * into a UserInfo.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** The user's profile with gold per channel: execute(userId, fcId); reports a UserInfo. */
public class UserInfoTask extends NetCallTask {
	public UserInfoTask(NetCallBack callBack) {
		super(callBack);
	}

	/**
	 * p[0] goes out as "userid" and p[1] as "fc_id".
	 */
	@Override
	protected Object call(Object... p) throws Exception {
		return JsonModelParser.parseUserInfo((JSONObject) post(ApiUrls.USER_INFO, "userid", p[0], "fc_id", p[1]));
	}
}
