/*
 * Fetches the replay address of one channel by posting its id and taking a single field out of the
 * answer.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/**
 * A channel's time-shift stream: execute(channelId); reports its base url (String), to which the
 * caller appends "&wsStreamTimeABS=...&wsStreamTimeABSEnd=...".
 */
public class ReplayUrlTask extends NetCallTask {
	public ReplayUrlTask(NetCallBack callBack) {
		super(callBack);
	}

	/**
	 * getString throws a JSONException when the answer has no "url", so call() ends by exception
	 * rather than returning null.
	 */
	@Override
	protected Object call(Object... p) throws Exception {
		return ((JSONObject) post(ApiUrls.BASE + "live/replay", "fc_id", p[0])).getString("url");
	}
}
