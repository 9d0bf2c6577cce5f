/*
 * Performs a single shake in a prize room. The operation token, room id and verify code go to the
 * server, and the answer becomes a result model.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** One shake in a prize room (costs gold where the room says so): execute(opAuth, activityId, verifyCode); reports a ShakeResult. */
public class ShakeTask extends NetCallTask {
	public ShakeTask(NetCallBack callBack) {
		super(callBack);
	}

	/**
	 * The argument order is fixed: p[0] is op_auth, p[1] is activityid and p[2] is verifycode.
	 */
	@Override
	protected Object call(Object... p) throws Exception {
		return JsonModelParser.parseShakeResult((JSONObject) post(ApiUrls.SHAKE_ROOM, "op_auth", p[0], "activityid", p[1],
				"verifycode", p[2]));
	}
}
