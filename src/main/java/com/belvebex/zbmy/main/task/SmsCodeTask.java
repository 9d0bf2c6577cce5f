/*
 * Requests a texted code and reports both outcomes as a ReturnInfo, so callers read status and
 * message the same way. ResetPwdTask inherits the failure side.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.ReturnInfo;
import com.belvebex.zbmy.main.util.parser.JsonUtil;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** Asks the server to text a sign-up code: execute(mobile, "reg", authCode); reports a ReturnInfo either way. */
public class SmsCodeTask extends NetCallTask {
	public SmsCodeTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return answer(post(ApiUrls.SMS_CODE, "mobile", p[0], "action", p[1], "authcode", p[2]));
	}

	/**
	 * Maps the answer's text onto a ReturnInfo with fastjson. It is package-visible so other tasks
	 * here can reuse it.
	 */
	static ReturnInfo answer(Object data) {
		return JsonUtil.parseModel(data.toString(), ReturnInfo.class);
	}

	/**
	 * The status is the answer's "status" when one came back, otherwise "0". For example,
	 * {"status":"3"} gives "3", while a null answer or one without the key gives "0".
	 */
	@Override
	protected Object failure(JSONObject data, String message) {
		ReturnInfo r = new ReturnInfo();
		r.status = data != null ? data.optString("status", "0") : "0";
		r.message = message;
		return r;
	}
}
