/*
 * Timer task that only posts message 1 to the activity's refreshHandler, moving the refresh work
 * onto that handler's thread.
 */
package com.belvebex.zbmy.main.activity.radio;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {

    final AudioLivingBroadcastActivity activity;

    RefreshTimerTask(AudioLivingBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshHandler.sendEmptyMessage(1);
    }
}
