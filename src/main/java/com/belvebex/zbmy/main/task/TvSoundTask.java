/*
 * Loads the shake sound list for all channels in one request with no parameters and parses its
 * entries into TvSound models.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** Every channel's shake sounds: execute(); reports an ArrayList of TvSound. */
public class TvSoundTask extends NetCallTask {
	public TvSoundTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parseTvSoundList(lists(post(ApiUrls.SOUND_LIST))));
	}
}
