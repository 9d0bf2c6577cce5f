/*
 * Replaces the search results with a freshly loaded set, clearing the old list before adding, then
 * chooses the pull mode.
 */
package com.belvebex.zbmy.main.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class SearchRefreshCallBack implements NetCallBack {
	final SearchResultActivity activity;

	SearchRefreshCallBack(SearchResultActivity activity) {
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
			activity.results.clear();
            activity.results.addAll((List) param[0]);
            activity.showResults();
        }
        // At 20 results per page, a full list re-enables loading more via BOTH, e.g. page 1 with
        // 20 results; a shorter list allows only pull-down refresh. The mode is set even when no
        // data arrived.
        if (activity.results.size() < (activity.page * 20)) {
            activity.listView.setMode(Mode.PULL_FROM_START);
        } else {
            activity.listView.setMode(Mode.BOTH);
        }
    }
}
