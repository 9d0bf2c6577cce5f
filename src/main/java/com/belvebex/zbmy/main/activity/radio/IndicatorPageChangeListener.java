/*
 * Keeps the page indicator dots in step with the ViewPager. When a page is selected, the indicator
 * child at that index gets the selected drawable and every other child gets the normal one.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {

    final AudioLivingBroadcastActivity activity;

    IndicatorPageChangeListener(AudioLivingBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        // Each child is cast to ImageView, so the layout must hold only ImageViews. For example,
        // with three dots and index 1, dots 0 and 2 turn normal; an index past the end leaves all
        // dots normal.
        for (int i = 0; i < activity.indicatorLayout.getChildCount(); i++) {
            ImageView view = (ImageView) activity.indicatorLayout.getChildAt(i);
            if (i == index) {
                view.setImageDrawable(activity.indicatorSelectedDrawable);
            } else {
                view.setImageDrawable(activity.indicatorNormalDrawable);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }
}
