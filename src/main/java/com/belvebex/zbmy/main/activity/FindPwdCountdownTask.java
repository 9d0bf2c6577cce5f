/*
 * Runs once a second on the activity's Timer thread and passes the seconds left to the activity's
 * handler, so that the views change only on the handler's thread.
 */
package com.belvebex.zbmy.main.activity;

import java.util.TimerTask;

/**
 * Class summary: 倒计时
 */
class FindPwdCountdownTask extends TimerTask {

    final NXFindPwdActivity activity;

    FindPwdCountdownTask(NXFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Post-decrement sends the current value, so the handler sees N, N-1, … down to 0.
        activity.countdownHandler.sendEmptyMessage(activity.countdownSeconds--);
    }

}
