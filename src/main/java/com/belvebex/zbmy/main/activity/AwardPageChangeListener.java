/*
 * Handles the other direction of the column sync. When the pager settles on a page, the column
 * strip slides to the same position and the activity refreshes that page.
 */
package com.belvebex.zbmy.main.activity;

public class AwardPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

    public AwardPageChangeListener(NXUserAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.columnItemView.slidingAround(position);
        activity.updatePage(position);
    }

    /**
     * Scroll progress and scroll state changes are ignored; only the page that is finally selected
     * matters.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    final NXUserAwardActivity activity;

}
