package com.belvebex.zbmy.main.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Callback that appends the next page to conList.
 */
class CommodityLoadMoreCallBack implements NetCallBack {
	final NXCommodityPListView commodityListView;
	CommodityLoadMoreCallBack(NXCommodityPListView commodityListView){
		this.commodityListView=commodityListView;
	}
	@Override
	public void onError(Object... args) {
			commodityListView.pullToRefreshListView.onRefreshComplete();
			commodityListView.currPage--;
			AppTool.tsMsg(commodityListView.mContext, "" +args[0]);
	}
	@Override
	public void onSuccess(Object... args) {
		commodityListView.pullToRefreshListView.onRefreshComplete();
			
			if(ObjTool.isNotNull(args)){
				List backlist = (List) args[0];
				commodityListView.conList.addAll(backlist); 
				commodityListView.showList();
			}
			
			// On page 3, fewer than 60 total items turns off pull-up. Otherwise the mode is left
			// as it was. onError steps currPage back, so the next pull asks for the failed page.
			if (commodityListView.conList.size() < commodityListView.currPage * 20) {
				//没有更多数据了，设置成从顶部下拉刷新往下拉了
				commodityListView.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START); 
			} 
	}
}
