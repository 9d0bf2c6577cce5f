/*
 * Posts the account, type and action to the SMS code endpoint; what the caller receives is built
 * by answer, inherited from SmsCodeTask.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

/** Asks the server to text a code for changing the password: execute(account, accountType, "change"); reports a ReturnInfo either way. */
public class IdentifyCodeTask extends SmsCodeTask {
	public IdentifyCodeTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return answer(post(ApiUrls.SMS_CODE, "mobile", p[0], "type", p[1], "action", p[2]));
	}
}
