/*
 * Runnable that calls NXLQCGActivity.refresh when it is run.
 */
package com.belvebex.zbmy.main.activity;

class RefreshRunnable implements Runnable {

    final NXLQCGActivity activity;

    RefreshRunnable(NXLQCGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refresh();
    }
}
