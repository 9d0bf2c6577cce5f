/*
 * Receives the result of loading one commodity for NXLPXQActivity. Both outcomes first hide the
 * loading indicator. An error shows its first argument as a toast. A success takes the first
 * element of the returned list.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.Commodity;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class CommodityLoadCallback implements NetCallBack {

    final NXLPXQActivity activity;

    CommodityLoadCallback(NXLPXQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... args) {
        activity.dismissLoading();
        AppTool.tlMsg(activity.context, "" + args[0]);
    }

    @Override
    public void onSuccess(Object... args) {
        activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {
            ArrayList result = (ArrayList) args[0];
            // An answer without a commodity leaves the page empty.
            if (!ObjTool.isNotNull(result) || result.get(0) == null) return;
            // The commodity is assigned before refreshView, so the refresh reads the newly loaded
            // item.
            activity.commodity = (Commodity) result.get(0);
            activity.refreshView();
        }
    }
}
