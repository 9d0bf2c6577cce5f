/*
 * Holds a single TextView, in the same holder shape as the other row holders here.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

class TextItemViewHolder {
	TextView textView;
}
