/*
 * Handles a first-page load or pull-down refresh of the commodity list. It hides the loading view
 * and stops the refresh animation. On success it swaps in the returned items, redraws the list,
 * and then chooses whether pull-up paging stays enabled.
 */
package com.belvebex.zbmy.main.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class CommodityListCallBack implements NetCallBack {

	final NXCommodityPListView commodityListView;
	CommodityListCallBack(NXCommodityPListView commodityListView){
		this.commodityListView=commodityListView;
	}
	@Override
	public void onError(Object... args) {
		commodityListView.disLoading(commodityListView.loadingView);
		commodityListView.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(commodityListView.mContext, ""+args[0]);
	}

	@Override
	public void onSuccess(Object... args) {
		// isLoading is set to true only on success. The error path leaves it untouched.
		commodityListView.isLoading = true;
		commodityListView.disLoading(commodityListView.loadingView);
		commodityListView.pullToRefreshListView.onRefreshComplete();
		if(ObjTool.isNotNull(args)){
			commodityListView.conList.clear();//加新数据，先清空原数据！
			List backlist = (List) args[0];
				commodityListView.conList.addAll(backlist); 
			commodityListView.showList();
		}
		
		// This assumes 20 items per page. For example, page 1 with 19 items gives 19 < 20, so the
		// mode becomes pull-down only. With 20 items, both directions are allowed.
		if (commodityListView.conList.size() < commodityListView.currPage * 20) {
			//没有更多数据了，设置成从顶部下拉刷新往下拉了
			commodityListView.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START); 
		} else {
			//既可以从顶部下拉刷新，也可以从底部上拉刷新
			commodityListView.pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		}
	}
}
