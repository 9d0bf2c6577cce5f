/*
 * Runs once per chronometer tick as the voice-recording countdown, decrementing timeLeftInS at the
 * end of each tick. When the value drops below zero it stops the timer and the recording and hides
 * the popup.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;
import android.widget.Chronometer;
import android.widget.Toast;

import com.ocean.util.LogUtils;

class RecordTimerTickListener implements Chronometer.OnChronometerTickListener {
	final InteractionUserMessageView userView;

	RecordTimerTickListener(InteractionUserMessageView userView){
		this.userView=userView;
	}
	@Override
	public void onChronometerTick(Chronometer chronometer) {


		LogUtils.e("________________"+userView.timeLeftInS);
		// The check runs before the decrement. At 0 the tick still refreshes the display and
		// leaves -1, so the stop happens on the following tick. The return skips the decrement.
		if(userView.timeLeftInS < 0){
			// 录音时间到，停止录音
			Toast.makeText(userView.context, "录音时间到",
					Toast.LENGTH_SHORT).show();
			userView.timedown.stop();
			userView.stop();
			userView.rcChat_popup.setVisibility(View.GONE);
			return;
		} else if (userView.timeLeftInS <= 10) {
			// 最后10秒会显示秒数
			userView.refreshTimeLeft();
		}
		if(userView.timeLeftInS > 10){
			userView.notic.setText("向上滑动取消发送");
		}

		userView.timeLeftInS = userView.timeLeftInS - 1;
	}
}
