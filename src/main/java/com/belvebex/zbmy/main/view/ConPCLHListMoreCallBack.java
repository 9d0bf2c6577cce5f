/*
 * Load-more callback of XConPCLHListView. It works on that view's spinner, conList, currPage and
 * showList.
 */
package com.belvebex.zbmy.main.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Stops the refresh spinner first on both success and error. On success, new items are appended to
 * conList.
 */
class ConPCLHListMoreCallBack implements NetCallBack {

    final XConPCLHListView xConPCLHListView;

    ConPCLHListMoreCallBack(XConPCLHListView xConPCLHListView) {
        this.xConPCLHListView=xConPCLHListView;
    }

    @Override
    public void onError(Object... obj) {
        xConPCLHListView.pullToRefreshListView.onRefreshComplete();
        // Steps currPage back by one after a failed page, then shows the error text from obj[0] as
        // a toast.
        xConPCLHListView.currPage--;
        AppTool.tsMsg(xConPCLHListView.mContext, obj[0] + "");
    }

    @Override
    public void onSuccess(Object... obj) {
        xConPCLHListView.pullToRefreshListView.onRefreshComplete();
        // The page-size check below runs even when nothing was received.
        if (ObjTool.isNotNull(obj)) {
            // obj[0] is taken as the page's list of ContentStruct and appended to the items
            // already shown.
            xConPCLHListView.conList.addAll((List<ContentStruct>) obj[0]);
            xConPCLHListView.showList();
        }
        // e.g. page 2 with 35 items: 35 < 40, so pull-up is turned off and only pull-down remains.
        if (xConPCLHListView.conList.size() < xConPCLHListView.currPage * 20) {// 获取到数据数量小于请求页码*页容量
            xConPCLHListView.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
        }
    }

}
