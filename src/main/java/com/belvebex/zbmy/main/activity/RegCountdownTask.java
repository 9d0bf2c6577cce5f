/*
 * Timer task that, on each run, posts RegActivity's remaining seconds to timerHandler and lowers
 * the count by one.
 */
package com.belvebex.zbmy.main.activity;

import java.util.TimerTask;

class RegCountdownTask extends TimerTask {
    RegCountdownTask(RegActivity activity) {
        this.activity = activity;
    }

    final RegActivity activity;

    @Override
    public void run() {
        // Sends the current value, then decrements, so N, N-1, … 0 arrive; the Handler delivers
        // them on its own thread.
        activity.timerHandler.sendEmptyMessage(activity.countdownSeconds--);
    }
}
