package com.belvebex.zbmy.main.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvebex.zbmy.main.model.AwardStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Callback that appends the next page of finished awards.
 */
class AwardDoneLoadMoreCallBack implements NetCallBack {
	final XAwardDoneListView awardDoneListView;
	AwardDoneLoadMoreCallBack(XAwardDoneListView awardDoneListView){
		this.awardDoneListView=awardDoneListView;
	}
	@Override
	public void onError(Object... args) {
			awardDoneListView.pullToRefreshListView.onRefreshComplete();
			awardDoneListView.currPage--;
			AppTool.tsMsg(awardDoneListView.mContext, "" +args[0]);
	}
	@Override
	public void onSuccess(Object... args) {
		awardDoneListView.pullToRefreshListView.onRefreshComplete();
			
			if(ObjTool.isNotNull(args)){
				List<AwardStruct> backlist = (List<AwardStruct>) args[0];
				awardDoneListView.conList.addAll(backlist); 
				awardDoneListView.showList();
			}
			
			// On page 2, fewer than 40 total items turns off pull-up. Otherwise the mode is left
			// as it was. onError steps currPage back, so the next pull asks for the failed page.
			if (awardDoneListView.conList.size() < awardDoneListView.currPage * 20) {
				//没有更多数据了，设置成从顶部下拉刷新往下拉了
				awardDoneListView.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START); 
			} 
	}
}
