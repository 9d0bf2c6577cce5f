/*
 * Rebuilds NXShakeActivity's channel popup and then reloads its data when run.
 */
package com.belvebex.zbmy.main.activity;

class ShakeRefreshRunnable implements Runnable {

    ShakeRefreshRunnable(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The channel popup opens first, then the data load starts again.
        activity.createChannelPopup();
        activity.loadData();
    }

    final NXShakeActivity activity;
}
