package com.belvebex.zbmy.main.adapter;

/**
 * Row views of ContentListAdapter2: the same views as ContentListViewHolder.
 */
class ContentListViewHolder2 extends ContentListViewHolder {
	ContentListViewHolder2(ContentListAdapter2 adapter) {
		super(null);
	}
}
