/*
 * Turns RegActivity's countdown ticks into UI updates on this handler's thread. Each message's
 * what is the number of seconds left.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class RegCountdownHandler extends Handler {
	RegCountdownHandler(RegActivity activity) {
		this.activity = activity;
	}

	final RegActivity activity;

    @Override
    public void handleMessage(Message msg) {
        // Zero is the last tick: stop the timer and bring back the get-code button.
        if (msg.what == 0) {
            // Cancelling the timer stops further RegCountdownTask runs, so the countdown ends at
            // zero.
            activity.countdownTimer.cancel();
            activity.codeCountdownTv.setVisibility(View.GONE);
            activity.getCodeBtn.setVisibility(View.VISIBLE);
        } else {
            // For example, what = 42 shows "42秒后重新获取".
            activity.codeCountdownTv.setText(msg.what + "秒后重新获取");
        }
    }
}
