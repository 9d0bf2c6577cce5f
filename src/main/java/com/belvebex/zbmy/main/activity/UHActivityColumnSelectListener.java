/*
 * Handles a tap on the column strip. It moves the pager to the chosen column and tells that page's
 * list which category to load, with a title built by UHActivity.prefixTitle and a fixed action
 * label.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.main.view.XConPCLHListView;
import com.ocean.util.LogUtils;

public class UHActivityColumnSelectListener implements
		ColumnItemView.OnItemSelectedListener
{
	final UHActivity activity;

	public UHActivityColumnSelectListener(UHActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemSelected(View view, CategoryStruct category, int position)
	{
		// position must index categories and pagerAdapter pages in the same order. initCatID is
		// called here as well as in UHPageChangeListener.
		LogUtils.e("jrcd+:" + position);
		// 传递 pager改变
		activity.viewPager.setCurrentItem(position);

		// 传递 新闻数据加载
		CategoryStruct category2 = (CategoryStruct) activity.categories.get(position);
		// The page is cast to XConPCLHListView, so every page in pagerAdapter must be one.
		XConPCLHListView listView = (XConPCLHListView) activity.pagerAdapter.getPage(position);
		listView.initCatID(category2.getCatid(),
				activity.prefixTitle(category2.getCatname()), "列表查看");
	}

}
