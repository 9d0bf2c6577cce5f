/*
 * Plain field holder for a content row: title, summary, time, source and image-title texts, three
 * type icons, a thumbnail, three gallery images, and the image and text layouts.
 * SearchResultViewHolder extends it.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Row views of ContentListAdapter (layout list_item_conlist).
 */
class ContentListViewHolder {
	TextView titleView, summaryView, updateTimeView, sourceView, imageTitleView;
	ImageView typeView, type2View, type3View, thumbView, imageView0, imageView1, imageView2;
	LinearLayout imageLayout;
	RelativeLayout textLayout;

	ContentListViewHolder(ContentListAdapter adapter) {
	}
}
