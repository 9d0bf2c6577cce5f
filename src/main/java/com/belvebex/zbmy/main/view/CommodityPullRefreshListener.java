/*
 * Paging driver for the commodity list. A pull-down updates the timestamp label, resets currPage
 * to 1 and reloads through the refresh callback. A pull-up advances currPage and loads through the
 * load-more callback.
 */
package com.belvebex.zbmy.main.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class CommodityPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final NXCommodityPListView commodityListView;
	private PullToRefreshListView listView;


	public CommodityPullRefreshListener(NXCommodityPListView commodityListView,PullToRefreshListView listView){
		this.commodityListView=commodityListView;
		this.listView=listView;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			
			String label = DateUtils.formatDateTime(commodityListView.mContext.getApplicationContext(), 
					System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
					| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

			// Update the LastUpdatedLabel
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);


			// The reset must happen before loadData, because the refresh callback checks the item
			// count against currPage * 20.
			commodityListView.currPage = 1;
			commodityListView.loadData(commodityListView.conListRefreshCallBack);
	}
	
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

			// The page number is raised before the request starts.
			commodityListView.currPage++;
			commodityListView.loadData(commodityListView.conListLoadMoreCallBack);

	}
	

}
