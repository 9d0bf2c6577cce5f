/*
 * Replaces NXCZGActivity's commodity list after a pull-down or load, ending both the spinner and
 * the loading indicator. It re-selects the current tab in every case, errors included, so the
 * screen redraws with whatever list it holds.
 */
package com.belvebex.zbmy.main.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class NXCZGRefreshCallback implements NetCallBack {
	final NXCZGActivity activity;

	NXCZGRefreshCallback(NXCZGActivity activity) {
		this.activity = activity;
	}

	public void onError(Object... objs) {
		this.activity.refreshScroll.onRefreshComplete();
		this.activity.dismissLoading();
		AppTool.tsMsg(this.activity.context, "" + objs[0]);
		this.activity.switchTab(this.activity.columnIndex);
	}

	public void onSuccess(Object... objs) {
		this.activity.refreshScroll.onRefreshComplete();
		this.activity.dismissLoading();
		if (ObjTool.isNotNull(objs)) {
			if (this.activity.columnIndex == 0) {
				// The list is replaced rather than appended; column 0 fills gameCommodities and
				// other columns fill goldCommodities.
				this.activity.gameCommodities = ((List) objs[0]);
				// Same 20-per-page rule as load-more. After a pull-down pageNo is 1, so 12 items
				// turns pull-up off, while 20 leaves it on.
				if (this.activity.gameCommodities.size() < 20 * this.activity.pageNo)
					this.activity.refreshScroll
							.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				else
					this.activity.refreshScroll
							.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				this.activity.goldCommodities = ((List) objs[0]);
				if (this.activity.goldCommodities.size() < 20 * this.activity.pageNo)
					this.activity.refreshScroll
							.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				else
					this.activity.refreshScroll
							.setMode(PullToRefreshBase.Mode.BOTH);
			}
		} else if (this.activity.columnIndex == 0) {
			this.activity.goldPageNo = (-1 + this.activity.goldPageNo);
			this.activity.refreshScroll.setMode(PullToRefreshBase.Mode.BOTH);
		} else {
			this.activity.gamePageNo = (-1 + this.activity.gamePageNo);
			this.activity.refreshScroll.setMode(PullToRefreshBase.Mode.BOTH);
		}
		// switchTab runs after every branch here and also on error, so the tab always reflects the
		// latest list.
		this.activity.switchTab(this.activity.columnIndex);
	}

}
