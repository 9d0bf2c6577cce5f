/*
 * Keeps the AnnounceView dot indicator in step with its pager by passing each newly selected page
 * index to freshDot; scroll progress and scroll state changes are ignored.
 */
package com.belvebex.zbmy.main.view;

import android.support.v4.view.ViewPager;

class AnnouncePageChangeListener implements ViewPager.OnPageChangeListener {

    final AnnounceView announceView;

    AnnouncePageChangeListener(AnnounceView announceView) {
        this.announceView=announceView;
    }

    @Override
    public void onPageSelected(int position) {
        announceView.freshDot(position);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
