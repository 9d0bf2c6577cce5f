/*
 * Caches a channel row's short-name and full-name views, and is stored as the row's tag.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

class TvInfoViewHolder {
	TextView shortNameView;
	TextView nameView;
}
