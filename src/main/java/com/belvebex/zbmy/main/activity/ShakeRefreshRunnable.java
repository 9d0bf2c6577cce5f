package com.belvebex.zbmy.main.activity;

class ShakeRefreshRunnable implements Runnable {

    ShakeRefreshRunnable(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Views are refreshed first, then the data load starts again.
        activity.refreshViews();
        activity.loadData();
    }

    final NXShakeActivity activity;
}
