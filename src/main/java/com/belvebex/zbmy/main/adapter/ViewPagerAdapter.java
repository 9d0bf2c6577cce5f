/*
 * Pages through a fixed list of prebuilt views. Each page's object is the view itself, added to
 * the pager when needed and removed by its position.
 */
package com.belvebex.zbmy.main.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends android.support.v4.view.PagerAdapter {

	// 界面列表 (特定的视图)
	private List<View> views;

	public ViewPagerAdapter(List<View> views) {
		this.views = views;
	}

	public View getPage(int position) {
		return views.get(position);
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	@Override
	public Object instantiateItem(View collection, int position) {
		((ViewPager) collection).addView(views.get(position));
		return views.get(position);
	}

	/**
	 * Looks the view up again by position, so the list must not be reordered while pages are live.
	 */
	@Override
	public void destroyItem(View collection, int position, Object view) {
		((ViewPager) collection).removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity works because instantiateItem returns the same view it added.
		return view == (object);
	}

}
