/*
 * Routes the two pull gestures of XAwardUnDoneListView. Both set currPage before calling loadData,
 * each passing its own callback held by the view.
 */
package com.belvebex.zbmy.main.view;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Pulling down reloads page 1; pulling up loads the next page.
 */
class AwardUnDonePullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final XAwardUnDoneListView listView;

	AwardUnDonePullRefreshListener(XAwardUnDoneListView listView, PullToRefreshListView pullListView) {
		this.listView = listView;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Resets to page 1 and sends the result to the view's refresh callback.
		listView.currPage = 1;
		listView.loadData(listView.conListRefreshCallBack);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page is raised before the request, and AwardUnDoneLoadMoreCallBack lowers it again
		// if the request fails.
		listView.currPage++;
		listView.loadData(listView.conListLoadMoreCallBack);
	}
}
