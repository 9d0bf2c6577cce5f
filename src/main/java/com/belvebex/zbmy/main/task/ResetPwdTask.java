/*
 * Resets a password with a texted code. It inherits SmsCodeTask's failure handling, while a
 * success passes post's raw answer on unchanged.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

/**
 * Sets a new password with a texted code: execute(mobile, code, AuthUtil.encrypt({mobile,
 * newPassword})); an error reports a ReturnInfo.
 */
public class ResetPwdTask extends SmsCodeTask {
	public ResetPwdTask(NetCallBack callBack) {
		super(callBack);
	}

	/**
	 * Unlike SmsCodeTask.call, the answer is not mapped onto a ReturnInfo here.
	 */
	@Override
	protected Object call(Object... p) throws Exception {
		return post(ApiUrls.BASE + "user/password/reset", "mobile", p[0], "code", p[1], "cipher", p[2]);
	}
}
