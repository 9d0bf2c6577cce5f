/*
 * Pull-to-refresh listener for the user message list. A pull-down records the fm_id of the first
 * loaded message in fmid and then loads with btmListCallBack. A pull-up does nothing.
 */
package com.belvebex.zbmy.main.view;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.util.ObjTool;

class UserPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private PullToRefreshListView listView;

	final InteractionUserMessageView userView;


	public UserPullRefreshListener(InteractionUserMessageView userView, PullToRefreshListView listView){
		this.userView=userView;
		this.listView=listView;
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

		// When the list is null or empty, fmid keeps its previous value.
		if (ObjTool.isNotNull(userView.allBtmConList) && userView.allBtmConList.size()>0)
		{
			userView.fmid = userView.allBtmConList.get(0).getFm_id();
		}
		userView.loadOrFreshDataFromNet(userView.btmListCallBack);
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

	}
}
