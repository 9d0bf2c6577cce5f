/*
 * Runs on the thread that created it, which is the activity's main thread, and turns each
 * countdown message from the activity's timer into a new countdown label or, at zero, the resend
 * button.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Class summary: 倒计时
 */
class FindPwdCountdownHandler extends Handler {

    final NXFindPwdActivity activity;

    FindPwdCountdownHandler(NXFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is the seconds left. Zero stops the timer and replaces the countdown label with
        // the resend button.
        if (msg.what == 0) {
            // Cancelling here is what ends the ticks, because the task itself never stops
            // counting.
            activity.countdownTimer.cancel();
            activity.countdownText.setVisibility(View.GONE);
            activity.resendButton.setVisibility(View.VISIBLE);
        } else {
            activity.countdownText.setText(msg.what + "秒后重新获取");
        }
    }

}
