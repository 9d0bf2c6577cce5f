/*
 * Posts one file with form parameters to a URL the caller supplies and returns the address under
 * which the server stored it.
 */
package com.belvebex.zbmy.main.task;

import com.ocean.net.NetCallBack;

import org.json.JSONObject;

import java.io.File;
import java.util.Map;

/** Uploads an image: execute(url, dir, fileName, Map of parameters); reports the stored image's URL. */
public class UploadTask extends NetCallTask {
	public UploadTask(NetCallBack callBack) {
		super(callBack);
	}

	/**
	 * The file is p[2] inside directory p[1]. The result is the answer's "big" key, and getString
	 * throws if that key is absent.
	 */
	@Override
	protected Object call(Object... p) throws Exception {
		return ((JSONObject) upload((String) p[0], new File((String) p[1], (String) p[2]), (Map<String, ?>) p[3])).getString("big");
	}
}
