/*
 * Closes a popup on the shake screen that links to the user's awards. Each button saves the tap's
 * raw position, clears isPopupShowing and reports the close to PopupHelper. The right button also
 * opens the award activity and sends a btn_click analytics event.
 */
package com.belvebex.zbmy.main.activity;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

class MyAwardPopupListener implements PopupWindowListener {

    MyAwardPopupListener(NXShakeActivity activity) {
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
        // Unlike the fork and left buttons, this one saves the position and opens the award screen
        // before it clears isPopupShowing and notifies PopupHelper.
        TranTool.toActClearTop(activity.context, NXUserAwardActivity.class);
        activity.clickEvent.setLabel("\u6211\u7684\u5956\u54c1");
        Analytics.getInstance().trackAction(activity.context, activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickEvent));
        activity.isPopupShowing = false;
        PopupHelper.onPopupClosed(activity.context, rawX, rawY);
    }

    final NXShakeActivity activity;
}
