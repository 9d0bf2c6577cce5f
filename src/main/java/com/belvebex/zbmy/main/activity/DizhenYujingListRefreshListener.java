/*
 * Pulling the warning list down runs loadList again, which fetches the same first page of 20 that
 * the screen loads at start, without the loading dialog.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Pulling DizhenYujingListAct's list reads it again. */
class DizhenYujingListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final DizhenYujingListAct activity;

	DizhenYujingListRefreshListener(DizhenYujingListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadList();
	}
}
