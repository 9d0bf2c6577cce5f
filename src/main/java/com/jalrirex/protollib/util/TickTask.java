/*
 * Timer task that adds one to its Analytics owner's elapsed-second count on each run.
 */
package com.jalrirex.protollib.util;

import java.util.TimerTask;

class TickTask extends TimerTask {

	final Analytics owner;

	TickTask(Analytics analytics) {
		this.owner = analytics;
	}

	@Override
	public void run() {
		owner.setElapsedSeconds(owner.getElapsedSeconds() + 1);
	}

}
