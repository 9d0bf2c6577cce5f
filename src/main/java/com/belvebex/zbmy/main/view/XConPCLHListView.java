/*
 * Reuses the whole XConPListView setup, then replaces its load-more callback and its refresh and
 * item-click listeners with the ConPCLH ones after the parent constructor has installed the
 * defaults.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;

/**
 * The content list built in code for the category pagers: like XConPListView, but a tap only opens
 * the item.
 */
public class XConPCLHListView extends XConPListView {
	public XConPCLHListView(Context context) {
		super(context);
		conListLoadMoreCallBack = new ConPCLHListMoreCallBack(this);
		pullToRefreshListView.setOnRefreshListener(new ConPCLHListRefreshListener(this, pullToRefreshListView));
		pullToRefreshListView.setOnItemClickListener(new ConPCLHListItemClickListener(this));
	}

	/**
	 * The adapter already wraps conList, so after the first call this only tells it to redraw.
	 */
	void showList() {
		showList(conList);
	}
}
