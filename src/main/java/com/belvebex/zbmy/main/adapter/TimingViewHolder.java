/*
 * Caches a timer row's time text and selection thumb, and is stored as the row's tag.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TimingViewHolder {
	TextView timeView;
	ImageView thumbView;
}
