/*
 * Posts the caller's five values unchanged and reports the answer's data as it comes; a refusal
 * reaches onError with the server's own message.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

/** Exchanges gold for a commodity: execute(auth, mobile, fa_id, count, uoid). */
public class ExchangeRequestTask extends NetCallTask {
	public ExchangeRequestTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return post(ApiUrls.EXCHANGE, "auth", p[0], "mobile", p[1], "fa_id", p[2], "count", p[3], "uoid", p[4]);
	}
}
