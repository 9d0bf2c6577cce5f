/*
 * Filled by LiveListAdapter for each new row and kept as the row tag for reuse.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plain holder of four row views; every field is null until assigned.
 */
class LiveChannelViewHolder {
	TextView titleView;
	ImageView imageView;
	TextView programmeView;
	TextView liveLabelView;
}
