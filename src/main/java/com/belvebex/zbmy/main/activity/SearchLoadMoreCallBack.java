/*
 * Appends the next page of search results. Both outcomes end the pull-to-refresh animation first;
 * success adds the list to results and redraws.
 */
package com.belvebex.zbmy.main.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class SearchLoadMoreCallBack implements NetCallBack {

	final SearchResultActivity activity;

	SearchLoadMoreCallBack(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Object... t) {
		activity.listView.onRefreshComplete();
		AppTool.tsMsg(activity.context, t[0] + "");
	}

	@Override
	public void onSuccess(Object... param) {
		activity.listView.onRefreshComplete();
		if (ObjTool.isNotNull(param)) {
			activity.results.addAll((List) param[0]);
			activity.showResults();
		}

		// Fewer results than page times 20 means the last page came back short, so loading from
		// the end is switched off; e.g. page 3 with 52 results.
		if (activity.results.size() < (activity.page * 20)) {
			activity.listView.setMode(Mode.PULL_FROM_START);
		}
	}

}
