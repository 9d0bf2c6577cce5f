/*
 * Stored as a row's tag by ChannelCategoryAdapter, so recycled rows skip findViewById.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

/**
 * Caches the single category name view of one row.
 */
class ChannelCategoryViewHolder {
	TextView catNameView;
}
