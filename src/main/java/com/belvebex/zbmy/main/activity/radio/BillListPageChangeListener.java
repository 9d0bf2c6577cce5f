/*
 * Keeps the column strip and the bill selection in step with paging. For each selected page it
 * slides columnView to that index and calls selectBill with it, the reverse path of
 * BillItemSelectListener.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.support.v4.view.ViewPager;

import com.ocean.util.LogUtils;

public class BillListPageChangeListener implements ViewPager.OnPageChangeListener
{
	final AudioBillListActivity activity;

	public BillListPageChangeListener(AudioBillListActivity activity)
	{
		this.activity = activity;
	}

	public void onPageScrollStateChanged(int paramInt)
	{
	}

	public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
	{
	}

	public void onPageSelected(int paramInt)
	{
		LogUtils.e(this.activity.channelName + "----" + paramInt);
		this.activity.columnView.slidingAround(paramInt);
		this.activity.selectBill(paramInt);
	}
}
