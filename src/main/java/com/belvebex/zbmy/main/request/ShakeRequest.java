/*
 * Posts a shake for a user and a channel and parses the reply into a ShakeResult.
 */
package com.belvebex.zbmy.main.request;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.task.NetCallTask;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** One shake on a TV or radio channel: execute(userId, fcId); reports a ShakeResult. */
public class ShakeRequest extends NetCallTask {
	public ShakeRequest(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		// p[0] must be the user id and p[1] the channel id; a reply that is not a JSONObject fails
		// the cast.
		return JsonModelParser.parseShakeResult((JSONObject) post(ApiUrls.SHAKE, "userid", p[0], "fc_id", p[1]));
	}
}
