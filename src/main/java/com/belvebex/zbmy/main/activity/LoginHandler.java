/*
 * Lets other code show LoginActivity's "自动登录中..." loading text by sending message 1 to this
 * handler; any other message code is ignored.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Handler;
import android.os.Message;

class LoginHandler extends Handler {
	final LoginActivity activity;

	LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			this.activity.showLoading("自动登录中...");
		}
	}

}
