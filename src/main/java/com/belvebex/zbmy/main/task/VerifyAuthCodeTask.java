/*
 * Checks a prize room's entry code against the server and reports the "verified" number from its
 * answer.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** Checks a prize room's entry code: execute(opAuth, code, activityId); reports an Integer, 1 when it is right. */
public class VerifyAuthCodeTask extends NetCallTask {
	public VerifyAuthCodeTask(NetCallBack callBack) {
		super(callBack);
	}

	/**
	 * getInt also accepts a numeric string such as "1", and throws when the key is missing or not
	 * a number.
	 */
	@Override
	protected Object call(Object... p) throws Exception {
		return ((JSONObject) post(ApiUrls.VERIFY_CODE, "op_auth", p[0], "code", p[1], "activityid", p[2])).getInt("verified");
	}
}
