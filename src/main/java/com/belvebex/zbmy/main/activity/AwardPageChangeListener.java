package com.belvebex.zbmy.main.activity;

public class AwardPageChangeListener implements android.support.v4.view.ey {

    public AwardPageChangeListener(NXUserAwardActivity activity) {
        this.activity = activity;
    }

    /**
     * On this call the column view slides to the position and the page is updated. The other two
     * calls do nothing.
     */
    @Override
    public void a(int position) {
        activity.columnItemView.slidingAround(position);
        activity.updatePage(position);
    }

    @Override
    public void a(int position, float positionOffset, int offsetPixels) {
    }

    @Override
    public void b(int position) {
    }

    final NXUserAwardActivity activity;

}
