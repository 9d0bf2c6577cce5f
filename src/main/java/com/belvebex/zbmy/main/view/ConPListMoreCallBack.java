/*
 * Appends the next page of results to XConPListView's conList and redraws, ending the pull-up
 * animation whether the load succeeds or fails.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.List;

class ConPListMoreCallBack implements NetCallBack {

    final XConPListView xConPListView;

    ConPListMoreCallBack(XConPListView xConPListView) {
        this.xConPListView=xConPListView;
    }

    @Override
    public void onError(Object... obj) {
        xConPListView.pullToRefreshListView.onRefreshComplete();
        // Undoing the failed page keeps currPage at the last page actually loaded: after a failed
        // request for page 3 it returns to 2, and the next pull up asks for 3 again.
        xConPListView.currPage--;
        AppTool.tsMsg(xConPListView.mContext, obj[0] + "");
    }

    @Override
    public void onSuccess(Object... obj) {
        xConPListView.pullToRefreshListView.onRefreshComplete();
        LogUtils.e(xConPListView.conList.size() + "开始" + xConPListView.currPage);
        if (ObjTool.isNotNull(obj)) {
            xConPListView.conList.addAll((List<ContentStruct>) obj[0]);
            LogUtils.e(xConPListView.conList.size() + "之后");
            xConPListView.showList(xConPListView.conList);
        }

    }

}
