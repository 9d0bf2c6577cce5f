/*
 * Kept as a cell's tag by TvChannelGridAdapter, so reuse skips findViewById.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

/**
 * Caches one channel cell's full name and short name views.
 */
class TvChannelGridViewHolder {
	TextView nameView;
	TextView shortNameView;
}
