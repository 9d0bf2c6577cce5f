/*
 * Holds the layout, icon, name and description views of one ContentAdapter row. It has no logic of
 * its own.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Filled fresh for every row inflated in ContentAdapter.getView.
 */
class ContentViewHolder {
	RelativeLayout itemLayout;
	ImageView icon;
	TextView name;
	TextView description;
}
