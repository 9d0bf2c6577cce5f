/*
 * Handles the three buttons of a popup on the shake screen. Each button records the tap's raw
 * screen position on the activity, clears isPopupShowing so ShakeStartListener accepts shakes
 * again, and tells PopupHelper the popup closed. The right button also opens the award activity
 * and reports the click to analytics.
 */
package com.belvebex.zbmy.main.activity;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

public class AwardPopupListener implements PopupWindowListener {

    public AwardPopupListener(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float rawX, float rawY) {
        activity.popupX = rawX;
        activity.popupY = rawY;
        activity.isPopupShowing = false;
        PopupHelper.onPopupClosed(activity.context, rawX, rawY);
    }

    @Override
    public void leftButListener(float rawX, float rawY, Object obj) {
        activity.popupX = rawX;
        activity.popupY = rawY;
        activity.isPopupShowing = false;
        PopupHelper.onPopupClosed(activity.context, rawX, rawY);
    }

    @Override
    public void rightButListener(float rawX, float rawY) {
        activity.popupX = rawX;
        activity.popupY = rawY;
        activity.isPopupShowing = false;
        PopupHelper.onPopupClosed(activity.context, rawX, rawY);
        TranTool.toActClearTop(activity.context, NXUserAwardActivity.class);
        // The label is set on the activity's shared clickEvent just before it is serialised to
        // JSON. That object keeps whatever label was set last, so the event sent with the
        // btn_click action carries this label.
        activity.clickEvent.setLabel("\u6211\u7684\u5956\u54c1");
        Analytics.getInstance().trackAction(activity.context, activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickEvent));
    }

    final NXShakeActivity activity;
}
