/*
 * Sends one check-in for a user and turns the server's JSON answer into the model handed to the
 * callback.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** Today's check-in (签到), which earns gold: execute(userId); reports a RegistrationInfo. */
public class RegistrationTask extends NetCallTask {
	public RegistrationTask(NetCallBack callBack) {
		super(callBack);
	}

	/**
	 * p[0] goes out as "userid". The cast assumes the answer is a JSON object.
	 */
	@Override
	protected Object call(Object... p) throws Exception {
		return JsonModelParser.parseRegistrationInfo((JSONObject) post(ApiUrls.BASE + "user/checkin", "userid", p[0]));
	}
}
