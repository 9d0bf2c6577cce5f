/*
 * On each page change, it slides JRCDAFragment's column strip to the page and updates the channel.
 * It also sets the main activity's sliding menu touch mode: 1 on the first page and 0 on every
 * other.
 */
package com.belvebex.zbmy.main.activity.home;

import android.support.v4.view.ViewPager;

import com.ocean.util.LogUtils;

public class JRCDAPageListener implements ViewPager.OnPageChangeListener {
    final JRCDAFragment jrcdaFragment;

    public JRCDAPageListener(JRCDAFragment jrcdaFragment) {
        this.jrcdaFragment = jrcdaFragment;
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.e("jrcd:" + position);
        jrcdaFragment.columnView.slidingAround(position);
        jrcdaFragment.updateChannel(position);
        // Only position 0 gets touch mode 1; every other position falls to the default and gets 0.
        switch (position) {
            case 0:
                jrcdaFragment.mainActivity.getSlidingMenu().setTouchModeAbove(1);
                break;

            default:
                jrcdaFragment.mainActivity.getSlidingMenu().setTouchModeAbove(0);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
