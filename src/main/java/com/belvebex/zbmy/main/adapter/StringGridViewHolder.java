/*
 * Caches the text, image and two divider views of one StringGridAdapter cell.
 */
package com.belvebex.zbmy.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class StringGridViewHolder {

	final StringGridAdapter adapter;
	TextView textView = null;
	ImageView imageView = null;
	View lineRight = null;
	View lineBelow = null;

	StringGridViewHolder(StringGridAdapter adapter) {
		this.adapter = adapter;
	}

}
