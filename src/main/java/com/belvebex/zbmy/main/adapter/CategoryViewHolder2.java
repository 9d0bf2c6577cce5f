package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

/**
 * Caches the single category name view of one row.
 */
class CategoryViewHolder2 {
	TextView catNameView;
}
