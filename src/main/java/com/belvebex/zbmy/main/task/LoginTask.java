/*
 * Posts the login and parses the data object into a UserInfo. failure is overridden so onError
 * gets a LoginBackInfo instead of a plain message string.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.LoginBackInfo;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/**
 * Logs in: execute(cipher, captcha[, openId, ticketId]); reports a UserInfo, or a LoginBackInfo on
 * error (status "257"/"259" with a captcha image when one is needed).
 */
public class LoginTask extends NetCallTask {
	public LoginTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		// openid and ticketid are sent only with four arguments; with three, both are null and
		// org.json leaves them out.
		return JsonModelParser.parseUserInfo((JSONObject) post(ApiUrls.LOGIN, "cipher", p[0], "captcha", p[1],
				"openid", p.length > 3 ? p[2] : null, "ticketid", p.length > 3 ? p[3] : null));
	}

	@Override
	protected Object failure(JSONObject data, String message) {
		LoginBackInfo info = new LoginBackInfo();
		info.message = message;
		// data is null after a network failure, so only the message is filled in then.
		if (data != null) {
			info.status = data.optString("status");
			info.imageCode = data.optString("imageCode");
		}
		return info;
	}
}
