/*
 * Pull-up on the fun list loads the next page: it advances the fragment's shared pageNumber, then
 * refreshData fetches that page with refreshCallback.
 */
package com.belvebex.zbmy.main.activity.fragment;

import com.ocean.view.PullToRefreshView;

class FunFooterRefreshListener implements PullToRefreshView.OnFooterRefreshListener {
    final FunFragment fragment;

    FunFooterRefreshListener(FunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        fragment.pageNumber++;
        fragment.refreshData();
    }
}
