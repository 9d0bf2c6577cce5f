/*
 * Keeps RecommendActivity's tab indicator and selected category in step with the ViewPager: each
 * page selection slides the indicator to that position, then selects the category at the same
 * index.
 */
package com.belvebex.zbmy.main.activity;

import android.support.v4.view.ViewPager;

public class RecommendPageListener implements ViewPager.OnPageChangeListener {
	final RecommendActivity activity;

	public RecommendPageListener(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageSelected(int position) {
		activity.indicator.slidingAround(position);
		activity.selectCategory(position);
	}
}
