/*
 * Posts the sender, channel and text as auth, channel and content to the interaction endpoint and
 * reports the answer's data unchanged.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

/** Sends a text message to the interaction channel: execute(auth or userId, channel, text). */
public class NetPostTask extends NetCallTask {
	public NetPostTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return post(ApiUrls.INTERACTION_SEND, "auth", p[0], "channel", p[1], "content", p[2]);
	}
}
