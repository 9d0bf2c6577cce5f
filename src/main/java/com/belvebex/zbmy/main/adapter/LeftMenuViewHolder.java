/*
 * Caches the name and icon views of one LeftMenuGridAdapter cell.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LeftMenuViewHolder {

	final LeftMenuGridAdapter adapter;

	LeftMenuViewHolder(LeftMenuGridAdapter adapter) {
		this.adapter = adapter;
		nameView = null;
		iconView = null;
	}

	TextView nameView;
	ImageView iconView;
}
