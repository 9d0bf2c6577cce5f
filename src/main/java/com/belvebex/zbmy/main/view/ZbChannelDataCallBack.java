/*
 * Receives the live channel data for ZbChannelView: the loading view is hidden in both cases; on
 * success the result becomes liveList and fillLiveData draws it, and on error the first value is
 * shown as a toast.
 */
package com.belvebex.zbmy.main.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class ZbChannelDataCallBack implements NetCallBack {

    final ZbChannelView zbChannelView;

    ZbChannelDataCallBack(ZbChannelView zbChannelView) {
        this.zbChannelView=zbChannelView;
    }

    @Override
    public void onError(Object... obj) {
        zbChannelView.disLoading(zbChannelView.loadingView);
        AppTool.tsMsg(zbChannelView.context, obj[0] + "");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object... obj) {
        zbChannelView.disLoading(zbChannelView.loadingView);
        if (ObjTool.isNotNull(obj)) {
            zbChannelView.liveList = (ArrayList) obj[0];
            zbChannelView.fillLiveData();
        }
    }

}
