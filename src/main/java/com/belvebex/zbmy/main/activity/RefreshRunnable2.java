package com.belvebex.zbmy.main.activity;

class RefreshRunnable2 implements Runnable {

    RefreshRunnable2(NXShakeActivity activity) {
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
