/*
 * Handles the pull-up request of XAwardUnDoneListView. It works on that view's spinner, conList
 * and currPage, which the pull listener raised before the request.
 */
package com.belvebex.zbmy.main.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvebex.zbmy.main.model.AwardStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Appends the next page of prizes not yet received; a short page turns pulling up off.
 */
class AwardUnDoneLoadMoreCallBack implements NetCallBack {
	final XAwardUnDoneListView listView;

	AwardUnDoneLoadMoreCallBack(XAwardUnDoneListView listView) {
		this.listView = listView;
	}

	@Override
	public void onError(Object... args) {
		listView.pullToRefreshListView.onRefreshComplete();
		// The page counter was raised before the request, so a failure steps it back and the next
		// pull-up asks for the same page again.
		listView.currPage--;
		AppTool.tsMsg(listView.mContext, "" + args[0]);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... args) {
		listView.pullToRefreshListView.onRefreshComplete();
		if (ObjTool.isNotNull(args)) {
			listView.conList.addAll((List<AwardStruct>) args[0]);
			listView.showList();
		}
		// Pages hold 20 prizes. For example, after page 3 with 52 prizes in total, 52 < 60, so no
		// further page is offered.
		if (listView.conList.size() < listView.currPage * 20)
			listView.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}
}
