/*
 * Follows swipes in AudioMessageActivity's pager: when a page is selected it logs the title and
 * index, moves the column strip to match and selects the category at that index, while scroll
 * events are ignored.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.support.v4.view.ViewPager;

import com.ocean.util.LogUtils;

public class MessagePageChangeListener implements ViewPager.OnPageChangeListener {

    final AudioMessageActivity activity;

    public MessagePageChangeListener(AudioMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        LogUtils.e(activity.title + "----" + arg0);
        // Keeps the column strip and the selected category in step with the swiped page, index for
        // index.
        activity.columnView.slidingAround(arg0);
        activity.selectCategory(arg0);
    }
}
