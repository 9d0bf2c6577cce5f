/*
 * Drives paging for the XConPCLHListView pull-to-refresh list: a pull down stamps the refresh time
 * on the header and reloads page one with conListRefreshCallBack, and a pull up advances currPage
 * and loads with conListLoadMoreCallBack. currPage on the list view is the page state, and it is
 * changed here before each loadData call.
 */
package com.belvebex.zbmy.main.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class ConPCLHListRefreshListener implements
        OnRefreshListener2<ListView> {
    private  PullToRefreshListView pullListView;
    final XConPCLHListView xConPCLHListView;
    public ConPCLHListRefreshListener(XConPCLHListView xConPCLHListView, PullToRefreshListView pullListView) {
        this.xConPCLHListView=xConPCLHListView;
        this.pullListView = pullListView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        // Builds the last-updated label from the current time, with date, time and abbreviated
        // names.
        String label = DateUtils.formatDateTime(xConPCLHListView.mContext.getApplicationContext(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        // Reset before loadData so a refresh starts again from page one rather than the page the
        // last pull up reached.
        xConPCLHListView.currPage = 1;
        // 下拉刷新
        xConPCLHListView.loadData(xConPCLHListView.conListRefreshCallBack);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Incremented before loadData, so with currPage at 2 a pull up asks for page 3.
        xConPCLHListView.currPage++;
        // 上拉加载
        xConPCLHListView.loadData(xConPCLHListView.conListLoadMoreCallBack);
    }
}
