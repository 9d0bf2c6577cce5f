/*
 * Appends the next page of commodities for NXCZGActivity after a pull-up load. columnIndex picks
 * the list: 0 appends to gameCommodities, and any other value appends to goldCommodities. The
 * shown list is then switched. An error toasts objs[0] and only ends the refresh spinner.
 */
package com.belvebex.zbmy.main.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class NXCZGLoadMoreCallback implements NetCallBack {
	final NXCZGActivity activity;

	NXCZGLoadMoreCallback(NXCZGActivity activity) {
		this.activity = activity;
	}

	public void onError(Object... objs) {
		AppTool.tsMsg(this.activity.context, "" + objs[0]);

		this.activity.refreshScroll.onRefreshComplete();
	}

	public void onSuccess(Object... objs) {
		this.activity.refreshScroll.onRefreshComplete();
		if (ObjTool.isNotNull(objs)) {
			if (this.activity.columnIndex == 0) {
				this.activity.gameCommodities.addAll((List) objs[0]);
				// Pages hold 20 items, so fewer than 20*pageNo means the last page was reached.
				// For example, with pageNo 2, 35 items leaves only pull-down, while 40 keeps
				// pull-up enabled too.
				if (this.activity.gameCommodities.size() < 20 * this.activity.pageNo)
					this.activity.refreshScroll
							.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				else
					this.activity.refreshScroll
							.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				this.activity.goldCommodities.addAll((List) objs[0]);
				if (this.activity.goldCommodities.size() < 20 * this.activity.pageNo)
					this.activity.refreshScroll
							.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				else
					this.activity.refreshScroll
							.setMode(PullToRefreshBase.Mode.BOTH);
			}
			this.activity.switchCommodityList(this.activity.columnIndex);
		} else if (this.activity.columnIndex == 0) {
			this.activity.goldPageNo = (-1 + this.activity.goldPageNo);
			this.activity.refreshScroll.setMode(PullToRefreshBase.Mode.BOTH);
		} else {
			this.activity.gamePageNo = (-1 + this.activity.gamePageNo);
			this.activity.refreshScroll.setMode(PullToRefreshBase.Mode.BOTH);
		}
	}

}
