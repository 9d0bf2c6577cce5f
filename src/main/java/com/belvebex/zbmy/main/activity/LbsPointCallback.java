/*
 * Receives LBS point search results for NXLocationOverlayActivity, as started by
 * BaiduLocationListener. On success it replaces the activity's point list and redraws.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.BaiDuPointInfo;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class LbsPointCallback implements NetCallBack {

    final NXLocationOverlayActivity activity;

    LbsPointCallback(NXLocationOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... args) {
        // Both paths hide the loading indicator first. When no arguments are supplied, a fixed
        // message is shown instead of args[0].
        activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {
            AppTool.tlMsg(activity.context, "" + args[0]);
        } else {
            AppTool.tlMsg(activity.context, "没有获取到点");
        }
    }

    @Override
    public void onSuccess(Object... args) {
        activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {
            // This replaces the whole list, so points from any earlier search are dropped.
            activity.pointInfos = (List<BaiDuPointInfo>) args[0];

            // Every point gets the same drawable before drawPoints runs, so all markers are drawn
            // with that icon.
            for (int i = 0; i < activity.pointInfos.size(); i++) {
                activity.pointInfos.get(i).iconID = R.drawable.dt_wzd_a;
            }

            activity.drawPoints();
        }
    }
}
