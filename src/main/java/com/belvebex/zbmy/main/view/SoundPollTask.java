/*
 * Amplitude poller for voice recording. Each run sends mRecorder's current amplitude to
 * updateDisplay, then reposts mPollTask on mHandler 300 ms later.
 */
package com.belvebex.zbmy.main.view;

class SoundPollTask implements Runnable {
	final InteractionUserMessageView userView;

	SoundPollTask(InteractionUserMessageView userView){
		this.userView=userView;
	}
	@Override
	public void run() {
		userView.updateDisplay(userView.mRecorder.getAmplitude());
		// 按时间周期性循环调用getAmplitude()函数检测录音振幅，300毫秒采集一次
		userView.mHandler.postDelayed(userView.mPollTask, 300);
	}
}
