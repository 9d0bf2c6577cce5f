/*
 * Caches a schedule row's title, time and badge views, and is stored as the row's tag.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

class PlayBillViewHolder {
	TextView titleView;
	TextView timeView;
	TextView replayView;
}
