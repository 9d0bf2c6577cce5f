/*
 * Builds one equal-width text tab per adapter page and keeps the highlight in step with the pager
 * both ways: a click selects the page, and the pager's page changes mark the tab. setViewPager
 * must run before setCurrentTab or any click, since those use the stored pager. Scroll callbacks
 * are ignored.
 */
package com.belvebex.zbmy.main.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of tabs, one per page title of a ViewPager, following and driving the pager. */
public class PagerTab extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {
	private ViewPager pager;

	public PagerTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setViewPager(ViewPager viewPager) {
		pager = viewPager;
		// Drops the tabs of an earlier adapter before adding the new ones.
		removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		// The selected state comes first because a ColorStateList uses the first state that
		// matches. The empty set is the default colour.
		ColorStateList colors = new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFFE8380D, 0xFF333333});
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setTextColor(colors);
			// The tag holds the page index, which onClick unboxes.
			tab.setTag(i);
			tab.setOnClickListener(this);
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		viewPager.addOnPageChangeListener(this);
	}

	public void setCurrentTab(int position) {
		pager.setCurrentItem(position);
		// Marks the tab directly as well, instead of relying only on the pager's callback.
		onPageSelected(position);
	}

	@Override
	public void onClick(View v) {
		setCurrentTab((Integer) v.getTag());
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
