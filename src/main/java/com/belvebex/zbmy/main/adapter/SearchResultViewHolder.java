/*
 * Adds nothing to ContentListViewHolder. Its constructor passes null on to the parent constructor.
 */
package com.belvebex.zbmy.main.adapter;

/**
 * Row views of SearchResultAdapter: the same views as ContentListViewHolder.
 */
class SearchResultViewHolder extends ContentListViewHolder {
	SearchResultViewHolder(SearchResultAdapter adapter) {
		super(null);
	}
}
