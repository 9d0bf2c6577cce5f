/*
 * Pull-down listener for the fun list that reloads from the first page through the fragment's
 * requestData.
 */
package com.belvebex.zbmy.main.activity.fragment;

import com.ocean.view.PullToRefreshView;

class FunHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {
    final FunFragment fragment;

    FunHeaderRefreshListener(FunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Pull-down restarts at page 1 and uses firstPageCallback, not refreshCallback.
        fragment.pageNumber = 1;
        fragment.requestData(fragment.firstPageCallback);
    }
}
