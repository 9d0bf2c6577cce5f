/*
 * Network callback for FunFragment's load-more requests; it writes directly into the fragment's
 * refreshView, pageNumber, newContents and contentList. On failure it rolls the page number back
 * by one. On success it keeps the new page in newContents and appends it to the running list
 * before redrawing.
 */
package com.belvebex.zbmy.main.activity.fragment;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles next-page results: appends them to contentList and rebuilds the adapter.
 */
class FunMoreDataCallback implements NetCallBack {
    final FunFragment fragment;

    FunMoreDataCallback(FunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... obj) {
        // The footer indicator is stopped on both error and success.
        fragment.refreshView.onFooterRefreshComplete();
        // The failed page is asked for again on the next pull-up.
        fragment.pageNumber--;
        AppTool.tsMsg(fragment.getActivity(), "网络出现问题，请稍后再试");
    }

    @Override
    public void onSuccess(Object... obj) {
        fragment.refreshView.onFooterRefreshComplete();
        // obj[0] is expected to be a List of ContentStruct or null; any other type fails this
        // cast.
        fragment.newContents = (List<ContentStruct>) obj[0];
        // A null result means there is no more data. Without a first page yet, the list starts
        // with this one.
        if (null != fragment.newContents) {
            if (null == fragment.contentList) fragment.contentList = new ArrayList<ContentStruct>();
            fragment.contentList.addAll(fragment.newContents);
            fragment.showList(fragment.contentList);
        } else {
            AppTool.tsMsg(fragment.getActivity(), "没有更多数据了");
        }
    }
}
