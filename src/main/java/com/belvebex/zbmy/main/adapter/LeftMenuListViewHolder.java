/*
 * Caches the icon and name views of one LeftMenuListAdapter row.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LeftMenuListViewHolder {
	final LeftMenuListAdapter adapter;

	LeftMenuListViewHolder(LeftMenuListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	ImageView icon;
	TextView name;

}
