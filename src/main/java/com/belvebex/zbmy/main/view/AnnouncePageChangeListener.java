package com.belvebex.zbmy.main.view;

import android.support.v4.view.ey;

class AnnouncePageChangeListener implements ey {

    final AnnounceView announceView;

    AnnouncePageChangeListener(AnnounceView announceView) {
        this.announceView=announceView;
    }

    /**
     * Only this callback acts: it passes the index on to freshDot.
     */
    @Override
    public void a(int arg0) {
        announceView.freshDot(arg0);
    }

    @Override
    public void a(int arg0, float arg1, int arg2) {
    }

    @Override
    public void b(int arg0) {
    }
}
