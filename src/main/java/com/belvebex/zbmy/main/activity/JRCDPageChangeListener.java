/*
 * Keeps NXJRCDActivity's column strip and current page in step when the user swipes the pager.
 * Only page selection matters, and scroll events are ignored.
 */
package com.belvebex.zbmy.main.activity;

import android.support.v4.view.ViewPager;

import com.ocean.util.LogUtils;

public class JRCDPageChangeListener implements ViewPager.OnPageChangeListener{

	final NXJRCDActivity activity;

	public JRCDPageChangeListener(NXJRCDActivity activity) {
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
		LogUtils.e(activity.logTag+"----"+position);
		// Moves the sliding indicator to the new page before the activity's own page selection
		// runs.
		activity.slidingLayout.slidingAround(position);
		activity.selectPage(position);
	}

}
