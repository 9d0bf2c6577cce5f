/*
 * Caches the label view of one NumberedListAdapter row.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NumberedViewHolder {
	final NumberedListAdapter adapter;

	NumberedViewHolder(NumberedListAdapter adapter) {
		this.adapter = adapter;
	}

	TextView textView = null;
	ImageView imageView = null;
}
