/*
 * Makes a new thread on each call; the single-thread executor asks for one on its first task and
 * again if its worker dies.
 */
package com.jalrirex.protollib.net;

import java.util.concurrent.ThreadFactory;

/** ProtoSender's one worker: a daemon thread named "ProtoSender", so it never holds the app open. */
class SenderThreadFactory implements ThreadFactory {
	@Override
	public Thread newThread(Runnable r) {
		Thread t = new Thread(r, "ProtoSender");
		t.setDaemon(true);
		return t;
	}
}
