/*
 * Connects SearchResultActivity's pull-to-refresh list to its search calls. Each direction uses
 * its own callback: initCallback replaces the results, refreshCallback receives the next page.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Search results: pulling down searches again from page 1, pulling up appends the next page.
 */
class RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final SearchResultActivity activity;

	RefreshListener(SearchResultActivity activity, PullToRefreshListView listView) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// reload with initCallback starts the result list over rather than appending to it.
		activity.reload(activity.initCallback);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// page is raised before the request, so requestSearch asks for the following page; after
		// the first load, pulling up requests page 2.
		activity.page++;
		activity.requestSearch(activity.refreshCallback);
	}
}
