/*
 * Handles a tapped column on RecommendActivity. It turns the pager, records the selection on the
 * activity, then asks that column's page view to load its data.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.main.view.XHomeViewNew;
import com.ocean.util.StringTool;

public class RecommendColumnSelectListener implements
		ColumnItemView.OnItemSelectedListener {
	final RecommendActivity activity;

	public RecommendColumnSelectListener(RecommendActivity activity) {
		this.activity = activity;
	}

	/**
	 * Switches the pager and records position and category before loading, because the category
	 * type passed to loadData is derived from currentCategory.
	 */
	@Override
	public void onItemSelected(View itemView, CategoryStruct catg,
			int position) {
		activity.viewPager.setCurrentItem(position);
		activity.currentPosition = position;
		activity.currentCategory = activity.categories.get(position);
		// position must index categories, and the adapter's view there must be an XHomeViewNew or
		// the cast throws.
		XHomeViewNew xHomeView = (XHomeViewNew) activity.pagerAdapter.getPage(position);
		// Passes the column's catid, the slide category derived from currentCategory, the parent
		// name taken from its full path, and the activity's label and extraParam.
		xHomeView.loadData(activity.categories.get(position).getCatid(),
				activity.getSlideCatId(activity.currentCategory),
				StringTool.getParentCatName(activity.currentCategory
						.getFull_path()), activity.label, activity.extraParam);
	}
}
