/*
 * Drives NXCZGActivity's paging from its pull-to-refresh scroll view. Each column keeps its own
 * counter, goldPageNo for column 0 and gamePageNo otherwise. The shared pageNo is set from that
 * counter before each request, and the callbacks read it to judge whether more pages exist.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class NXCZGRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
	final NXCZGActivity activity;

	NXCZGRefreshListener(NXCZGActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		if (this.activity.columnIndex == 0) {
			this.activity.goldPageNo = 1;
			this.activity.pageNo = this.activity.goldPageNo;
		} else {
			this.activity.gamePageNo = 1;
			this.activity.pageNo = this.activity.gamePageNo;
		}
		// Pulling down resets the column to page 1 and reloads through loadCategories rather than
		// requesting commodities directly.
		activity.loadCategories();

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		if (this.activity.columnIndex == 0) {
			this.activity.goldPageNo = (1 + this.activity.goldPageNo);
			this.activity.pageNo = this.activity.goldPageNo;
		} else {
			this.activity.gamePageNo = (1 + this.activity.gamePageNo);
			this.activity.pageNo = this.activity.gamePageNo;
		}
		// Pulling up advances the column's page and requests it with the activity's
		// commodityCallBack for the current column.
		this.activity.requestCommodities(this.activity.commodityCallBack,
				this.activity.columnIndex);

	}

}
