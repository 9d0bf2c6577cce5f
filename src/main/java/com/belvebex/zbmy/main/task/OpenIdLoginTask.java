/*
 * Posts the open id, type and extra; a userid key in the data selects a parsed UserInfo, otherwise
 * the authcode string, and a missing authcode fails as a network error. onPostExecute is replaced
 * so success goes to the LoginResultCallback methods, chosen by the result's type.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;

import org.json.JSONObject;

/**
 * Logs in with a third-party open id: execute(openId, type, extra). A bound account reaches
 * onLoginSuccess(UserInfo); an id with no account yet reaches onAuthSuccess(authCode).
 */
public class OpenIdLoginTask extends NetCallTask {
	final LoginResultCallback cb;

	public OpenIdLoginTask(LoginResultCallback cb) {
		super(cb);
		this.cb = cb;
	}

	@Override
	protected Object call(Object... p) throws Exception {
		JSONObject d = (JSONObject) post(ApiUrls.OPENID_LOGIN, "openid", p[0], "type", p[1], "extra", p[2]);
		return d.has("userid") ? JsonModelParser.parseUserInfo(d) : d.getString("authcode");
	}

	@Override
	protected void onPostExecute(Object o) {
		if (state != STATE_SUCCESS) cb.onError(new Object[] {result});
		else if (result instanceof UserInfo) cb.onLoginSuccess((UserInfo) result);
		else cb.onAuthSuccess((String) result);
	}
}
