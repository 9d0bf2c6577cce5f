/*
 * Fetches the channel list with no parameters, writes the raw answer to TV_FM_FILE and parses the
 * data object. The write follows post since cache writes the current raw text. parse reads a
 * cached copy back; an error envelope, bad JSON or data that is not an object all give null.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.TvFmStruct;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/**
 * The TV and radio channels: execute(""); reports a TvFmStruct. The answer is cached as
 * TV_FM_FILE; parse(String) reads such a cached text.
 */
public class NoticeTask extends NetCallTask {
	public NoticeTask() {
	}

	public NoticeTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		Object data = post(ApiUrls.TV_FM_LIST);
		cache(AppConfig.TV_FM_FILE);
		return JsonModelParser.parseTvFm((JSONObject) data);
	}

	/** The channels of a cached answer, or null. */
	public TvFmStruct parse(String json) {
		try {
			return JsonModelParser.parseTvFm((JSONObject) data(json));
		} catch (Exception e) {
			return null;
		}
	}
}
