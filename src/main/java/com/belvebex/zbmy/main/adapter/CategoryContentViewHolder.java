/*
 * Plain holder for one content row's views: five texts, three type icons, a thumbnail, three
 * gallery images, and the image and text layouts. Fields stay null until an adapter assigns them.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Row views of CategoryContentListAdapter (layout list_item_conlist).
 */
class CategoryContentViewHolder {
	TextView titleView, summaryView, updateTimeView, sourceView, imageTitleView;
	ImageView typeView, type2View, type3View, thumbView, image0View, image1View, image2View;
	LinearLayout imageLayout;
	RelativeLayout textLayout;

	CategoryContentViewHolder(CategoryContentListAdapter adapter) {
	}
}
