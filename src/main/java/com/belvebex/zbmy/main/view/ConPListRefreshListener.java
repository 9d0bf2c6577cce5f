/*
 * Pull-to-refresh listener for XConPListView: a pull down stamps the current time on the header
 * and reloads from page one through conListRefreshCallBack, and a pull up requests the next page
 * through conListLoadMoreCallBack. currPage on the list view carries the page between these calls
 * and the two callbacks.
 */
package com.belvebex.zbmy.main.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class ConPListRefreshListener implements
        OnRefreshListener2<ListView> {
    private  PullToRefreshListView pullListView;
    final XConPListView xConPListView;
    public ConPListRefreshListener(XConPListView xConPListView, PullToRefreshListView pullListView) {
        this.xConPListView=xConPListView;
        this.pullListView = pullListView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        // The label uses the application context and shows date and time in abbreviated form.
        String label = DateUtils.formatDateTime(xConPListView.mContext.getApplicationContext(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        // Reset first so a refresh after several pull ups starts from page one again;
        // ConPListInitCallBack then compares the result size against currPage times 20.
        xConPListView.currPage = 1;
        // 下拉刷新
        xConPListView.loadData(xConPListView.conListRefreshCallBack);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advanced before loading. The more-callback steps it back on error.
        xConPListView.currPage++;
        // 上拉加载
        xConPListView.loadData(xConPListView.conListLoadMoreCallBack);
    }
}
