/*
 * Forwards every message delivered on the main looper to onHandleMessage. That method does nothing
 * by default, so subclasses handle messages without overriding Handler directly.
 */
package com.belvebex.zbmy.main.config;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler of a screen (the anchor its callers pass). Subclasses override
 * onHandleMessage.
 */
public class MessageHandler extends Handler {
	public MessageHandler(Object anchor) {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		onHandleMessage(msg);
	}

	protected void onHandleMessage(Message msg) {
	}
}
