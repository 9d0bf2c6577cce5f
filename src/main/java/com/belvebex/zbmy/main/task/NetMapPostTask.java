/*
 * Takes the target url, file path and parameter map, uploads the file through NetCallTask.upload
 * and reports the data's message; a missing file fails as a network error.
 */
package com.belvebex.zbmy.main.task;

import com.ocean.net.NetCallBack;

import org.json.JSONObject;

import java.io.File;
import java.util.Map;

/** Uploads a file with parameters: execute(url, filePath, Map of parameters); reports the server's message. */
public class NetMapPostTask extends NetCallTask {
	public NetMapPostTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return ((JSONObject) upload((String) p[0], new File((String) p[1]), (Map<String, ?>) p[2])).optString("message");
	}
}
