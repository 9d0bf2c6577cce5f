/*
 * Runnable whose only action is to call the view's stop(), so a stop can be posted as a task.
 */
package com.belvebex.zbmy.main.view;

class StopRecordTask implements Runnable {
	final InteractionUserMessageView userView;

	StopRecordTask(InteractionUserMessageView userView){
		this.userView=userView;
	}
	@Override
	public void run() {
		userView.stop();
	}
}
