/*
 * Submits a prize claim with the winner's token and phone number. The five arguments go out in
 * order, and the raw answer is passed on unparsed.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

/** Claims a prize won by shaking: execute(auth, phone, fa_id, frig_id, uoid). */
public class SwExchangeRequestTask extends NetCallTask {
	public SwExchangeRequestTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return post(ApiUrls.SW_EXCHANGE, "auth", p[0], "mobile", p[1], "fa_id", p[2], "frig_id", p[3], "uoid", p[4]);
	}
}
