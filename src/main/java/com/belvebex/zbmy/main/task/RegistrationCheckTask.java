/*
 * Posts the user id to user/checkin/status under ApiUrls.BASE and parses the data object into a
 * RegistrationCheckResult; data that is not an object is reported as the network error message.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** The check-in state (consecutive days, a hint): execute(userId); reports a RegistrationCheckResult. */
public class RegistrationCheckTask extends NetCallTask {
	public RegistrationCheckTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return JsonModelParser.parseRegistrationCheck((JSONObject) post(ApiUrls.BASE + "user/checkin/status", "userid", p[0]));
	}
}
