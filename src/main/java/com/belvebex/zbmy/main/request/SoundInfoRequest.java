/*
 * Fetches a channel's enter and result sound lists and wraps them in a TvSoundInfo.
 */
package com.belvebex.zbmy.main.request;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.TvSoundInfo;
import com.belvebex.zbmy.main.task.NetCallTask;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** A channel's shake sounds (entering and result): execute(fcId); reports a TvSoundInfo. */
public class SoundInfoRequest extends NetCallTask {
	public SoundInfoRequest(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		JSONObject d = (JSONObject) post(ApiUrls.SOUND_LIST, "fc_id", p[0]);
		// Missing keys do not throw, because optString and optJSONArray return defaults. The first
		// two constructor arguments are constants, not read from the reply.
		return new TvSoundInfo(1, "", d.optString("soundEnterNowId"), JsonModelParser.parseTvSoundList(d.optJSONArray("soundEnterList")),
				JsonModelParser.parseTvSoundList(d.optJSONArray("soundResultList")));
	}
}
