/*
 * Handles the first-page or refresh result for XConPListView: it hides the loading view, ends the
 * pull-to-refresh animation, replaces conList with the returned items and redraws. On error the
 * first value in obj is shown as a toast.
 */
package com.belvebex.zbmy.main.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class ConPListInitCallBack implements NetCallBack {

    final XConPListView xConPListView;

    ConPListInitCallBack(XConPListView xConPListView) {
        this.xConPListView=xConPListView;
    }

    @Override
    public void onError(Object... obj) {
        xConPListView.disLoading(xConPListView.loadingView);
        xConPListView.pullToRefreshListView.onRefreshComplete();
        AppTool.tsMsg(xConPListView.mContext, obj[0] + "");
    }

    @Override
    public void onSuccess(Object... obj) {
        xConPListView.isLoading = true;
        xConPListView.disLoading(xConPListView.loadingView);
        xConPListView.pullToRefreshListView.onRefreshComplete();
        if (ObjTool.isNotNull(obj)) {
            xConPListView.conList.clear();
            xConPListView.conList.addAll((List<ContentStruct>) obj[0]);
            xConPListView.showList(xConPListView.conList);
        }
        // With 20 items per page a short result means there is no further page: on page 1, 15
        // items gives 15 < 20 so only pull down stays enabled, while 20 items keeps pull up
        // enabled too.
        if (xConPListView.conList.size() < xConPListView.currPage * 20) {// 获取到数据数量小于请求页码*页容量
            xConPListView.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
        } else {
            xConPListView.pullToRefreshListView.setMode(Mode.BOTH);
        }
    }

}
