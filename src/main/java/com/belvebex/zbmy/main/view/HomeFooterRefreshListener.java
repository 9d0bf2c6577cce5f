/*
 * Loads one more page of home bottom content on a footer pull, but only while the home view has no
 * uuid; with a uuid set, no load starts.
 */
package com.belvebex.zbmy.main.view;

import com.ocean.util.ObjTool;
import com.ocean.view.PullToRefreshView;

class HomeFooterRefreshListener implements
		PullToRefreshView.OnFooterRefreshListener {

	final XHomeViewNew xHomeViewNew;

	HomeFooterRefreshListener(XHomeViewNew xHomeViewNew) {
		this.xHomeViewNew=xHomeViewNew;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if (!ObjTool.isNotNull(xHomeViewNew.uuid)) {
			// 仅在没有 uuid 时分页加载
			xHomeViewNew.currPage +=1;
			xHomeViewNew.loadBtmConData(xHomeViewNew.btmListMoreCallBack);
		}
	}
}
