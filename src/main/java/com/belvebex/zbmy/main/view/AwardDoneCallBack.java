/*
 * Handles a first-page load or pull-down refresh of the award-done list. Whether the request
 * succeeds or fails, it first hides the loading view and ends the refresh animation. On success it
 * replaces the list with the returned items and chooses the pull mode from how many items there
 * are.
 */
package com.belvebex.zbmy.main.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvebex.zbmy.main.model.AwardStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class AwardDoneCallBack implements NetCallBack {

	final XAwardDoneListView awardDoneListView;
	AwardDoneCallBack(XAwardDoneListView awardDoneListView){
		this.awardDoneListView=awardDoneListView;
	}
	@Override
	public void onError(Object... args) {
		// Error path: after the spinner is cleared, args[0] is shown as a toast.
		awardDoneListView.disLoading(awardDoneListView.loadingView);
		awardDoneListView.pullToRefreshListView.onRefreshComplete();
		AppTool.tsMsg(awardDoneListView.mContext, ""+args[0]);
	}

	@Override
	public void onSuccess(Object... args) {
		awardDoneListView.disLoading(awardDoneListView.loadingView);
		awardDoneListView.pullToRefreshListView.onRefreshComplete();
		if(ObjTool.isNotNull(args)){
			awardDoneListView.conList.clear();//加新数据，先清空原数据！
			List<AwardStruct> backlist = (List<AwardStruct>) args[0];
			awardDoneListView.conList.addAll(backlist); 
			awardDoneListView.showList();
		}
		
		// This assumes 20 items per page. With currPage 1, 15 items gives 15 < 20, so only
		// pull-down remains. With exactly 20 items, pull-up is turned back on.
		if (awardDoneListView.conList.size() < awardDoneListView.currPage * 20) {
			//没有更多数据了，设置成从顶部下拉刷新往下拉了
			awardDoneListView.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START); 
		} else {
			//既可以从顶部下拉刷新，也可以从底部上拉刷新
			awardDoneListView.pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		}
	}
}
