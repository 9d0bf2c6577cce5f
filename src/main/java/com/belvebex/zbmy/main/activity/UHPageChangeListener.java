/*
 * When a page of the category pager is selected, scrolls the column strip to that index and loads
 * the matching category into that page's list view.
 */
package com.belvebex.zbmy.main.activity;

import android.support.v4.view.ViewPager;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.XConPCLHListView;
import com.ocean.util.LogUtils;

public class UHPageChangeListener implements ViewPager.OnPageChangeListener
{
	final UHActivity activity;

	public UHPageChangeListener(UHActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{

	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels)
	{

	}

	@Override
	public void onPageSelected(int position)
	{
		LogUtils.e("jrcd:" + position);

		// 传递 滚动条滚动
		activity.columnView.slidingAround(position);

		// 传递 新闻数据加载
		CategoryStruct category = activity.categories.get(position);
		// The page at this position is cast to XConPCLHListView and given the category at the same
		// index, so pages and categories must stay index-aligned. initCatID runs again every time
		// a page is selected.
		XConPCLHListView listView = (XConPCLHListView) activity.pagerAdapter.getPage(position);
		listView.initCatID(category.getCatid(),
				activity.prefixTitle(category.getCatname()), "列表查看");
	}

}
