/*
 * Only turns the pager. The column strip and category follow through TouTiaoPageChangeListener
 * when the page change is reported.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.ColumnItemView;

/**
 * A tapped column of TouTiaoActivity turns the pager to its page.
 */
class TouTiaoColumnSelectListener implements ColumnItemView.OnItemSelectedListener {
	final TouTiaoActivity activity;

	TouTiaoColumnSelectListener(TouTiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(View view, CategoryStruct category, int position) {
		activity.viewPager.setCurrentItem(position);
	}
}
