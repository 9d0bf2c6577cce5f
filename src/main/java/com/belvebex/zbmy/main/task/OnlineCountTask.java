/*
 * Posts the channel as fc_id and the device as uuid under live/online and reports the data's
 * count; getInt throws when count is absent, giving the network error message.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** Listeners now on a channel, counting this device: execute(channelId, deviceId); reports the count (Integer). */
public class OnlineCountTask extends NetCallTask {
	public OnlineCountTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return ((JSONObject) post(ApiUrls.BASE + "live/online", "fc_id", p[0], "uuid", p[1])).getInt("count");
	}
}
