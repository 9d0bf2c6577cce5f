/*
 * Shows a refreshed captcha on LoginActivity. A success decodes objs[0] from Base64 into a bitmap
 * for the captcha image, and an error shows objs[0] as a long toast; neither path touches the
 * loading indicator.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.BitmapUtil;
import com.ocean.util.StringTool;

class LoginCaptchaCallback implements NetCallBack {
	final LoginActivity activity;

	LoginCaptchaCallback(LoginActivity activity) {
		this.activity = activity;
	}

	public void onError(Object... objs) {
		AppTool.tlMsg(this.activity.context, "" + objs[0]);
	}

	public void onSuccess(Object... objs) {
		this.activity.captchaImage.setImageBitmap(BitmapUtil
				.getBitmapFromByte(StringTool.getFromBASE64("" + objs[0])));
	}

}
