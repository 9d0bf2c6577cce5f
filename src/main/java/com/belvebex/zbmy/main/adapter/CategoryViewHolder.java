/*
 * Caches the text views of one CategoryAdapter row.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

class CategoryViewHolder {
	final CategoryAdapter adapter;

	CategoryViewHolder(CategoryAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	TextView nameView;
	TextView extraView;

}
