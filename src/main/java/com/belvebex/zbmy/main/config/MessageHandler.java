package com.belvebex.zbmy.main.config;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler tied to an anchor (usually a screen), held weakly: once the anchor is gone,
 * messages are dropped. Subclasses override onHandleMessage.
 */
public class MessageHandler extends Handler {
	private final WeakReference<Object> anchor;

	public MessageHandler(Object anchor) {
		super(Looper.getMainLooper());
		this.anchor = new WeakReference<Object>(anchor);
	}

	@Override
	public void handleMessage(Message msg) {
		if (anchor.get() != null) onHandleMessage(msg);
	}

	protected void onHandleMessage(Message msg) {
	}
}
