/*
 * Chooses what a header pull refreshes on the home view: with a uuid it reloads interest data for
 * that uuid, otherwise it resets to page one and reloads the bottom list through btmListCallBack.
 */
package com.belvebex.zbmy.main.view;

import com.ocean.util.ObjTool;
import com.ocean.view.PullToRefreshView;

class HomeHeaderRefreshListener implements
		PullToRefreshView.OnHeaderRefreshListener {

	final XHomeViewNew xHomeViewNew;

	HomeHeaderRefreshListener(XHomeViewNew xHomeViewNew) {
		this.xHomeViewNew=xHomeViewNew;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		if (ObjTool.isNotNull(xHomeViewNew.uuid)) {
			xHomeViewNew.loadInterestData(xHomeViewNew.interestListTaskCallBack, xHomeViewNew.uuid,"");
		} else {
			xHomeViewNew.currPage = 1;
			xHomeViewNew.loadOrFreshDataFromNet(xHomeViewNew.btmListCallBack);
		}
	}
}
