/*
 * Asks the server for the latest release. Nothing is sent with the request, and the JSON object
 * answer is parsed into a SystemInfo for the callback.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** The newest app version (versioncode, APK url): execute(); reports a SystemInfo. */
public class SystemInfoTask extends NetCallTask {
	public SystemInfoTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return JsonModelParser.parseSystemInfo((JSONObject) post(ApiUrls.SYSTEM_INFO));
	}
}
