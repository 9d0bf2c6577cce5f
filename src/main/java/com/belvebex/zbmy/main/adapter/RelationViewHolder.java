/*
 * Caches the one title view of a relation row, and is stored as the row's tag.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

class RelationViewHolder {
	TextView titleView;
}
