/*
 * Caches a ranking row's rank, name and gold views, and is stored as the row's tag.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

class RankViewHolder {
	TextView rankView;
	TextView nameView;
	TextView goldView;
}
