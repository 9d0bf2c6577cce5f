/*
 * Drives paging for the award-done list. Pulling down stamps the last-updated label, resets to
 * page 1 and reloads with the refresh callback. Pulling up moves to the next page and loads with
 * the load-more callback.
 */
package com.belvebex.zbmy.main.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class AwardDonePullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final XAwardDoneListView awardDoneListView;
	private PullToRefreshListView listView;


	public AwardDonePullRefreshListener(XAwardDoneListView awardDoneListView,PullToRefreshListView listView){
		this.awardDoneListView=awardDoneListView;
		this.listView=listView;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			
			String label = DateUtils.formatDateTime(awardDoneListView.mContext.getApplicationContext(), 
					System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
					| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

			// Update the LastUpdatedLabel
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);


			// The page is reset before loadData so that the refresh callback's size check compares
			// against 1 * 20 and not against a later page's total.
			awardDoneListView.currPage = 1;
			awardDoneListView.loadData(awardDoneListView.conListRefreshCallBack);
	}
	
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

			// currPage is raised before loadData runs, so the load sees the next page number.
			awardDoneListView.currPage++;
			awardDoneListView.loadData(awardDoneListView.conListLoadMoreCallBack);

	}
	

}
