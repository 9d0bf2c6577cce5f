/*
 * Handles the award popup's three buttons on NXXCYShakeActivity. Every button stores the touch
 * point in lastX/lastY, clears popupShowing so another popup may appear, and reports the close to
 * PopupHelper with that point. Only the right button also opens NXUserAwardActivity.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.ocean.util.TranTool;

/**
 * Award popup. Close and left only dismiss it; right opens the awards screen.
 */
class XCYAwardPopupListener implements PopupWindowListener {

    final NXXCYShakeActivity activity;

    XCYAwardPopupListener(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {
        activity.lastX = x;
        activity.lastY = y;
        activity.popupShowing = false;
        PopupHelper.onPopupClosed(activity.context, x, y);
    }

    @Override
    public void leftButListener(float x, float y, Object params) {
        activity.lastX = x;
        activity.lastY = y;
        activity.popupShowing = false;
        PopupHelper.onPopupClosed(activity.context, x, y);
    }

    @Override
    public void rightButListener(float x, float y) {
        activity.lastX = x;
        activity.lastY = y;
        // The awards screen starts with clear-top before the flag is reset and the popup is
        // closed.
        TranTool.toActClearTop(activity.context, NXUserAwardActivity.class);
        activity.popupShowing = false;
        // 关闭弹窗窗口
        PopupHelper.onPopupClosed(activity.context, x, y);
    }
}
