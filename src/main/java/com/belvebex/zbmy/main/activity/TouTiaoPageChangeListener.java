/*
 * Only page selection is handled; scroll events are ignored. On a selected page the column strip
 * slides to that position first, then selectCategory is called with it, for swipes and column taps
 * alike.
 */
package com.belvebex.zbmy.main.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps TouTiaoActivity's column strip and category in step with the swiped page.
 */
class TouTiaoPageChangeListener implements ViewPager.OnPageChangeListener {
	final TouTiaoActivity activity;

	TouTiaoPageChangeListener(TouTiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.columnView.slidingAround(position);
		activity.selectCategory(position);
	}
}
