/*
 * Popup callbacks for a popup whose close and right buttons leave the shake screen. Every button
 * saves the touch point in lastX and lastY, clears popupShowing and calls
 * PopupHelper.onPopupClosed.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;
import com.belvebex.zbmy.main.util.parser.PopupHelper;

class ShakeExitPopupListener implements PopupWindowListener {

    final NXXCYShakeActivity activity;

    ShakeExitPopupListener(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {
        activity.lastX = x;
        activity.lastY = y;
        activity.popupShowing = false;
        // finish() runs before onPopupClosed, which still gets the activity's context.
        activity.finish();
        // 关闭弹窗窗口
        PopupHelper.onPopupClosed(activity.context, x, y);
    }

    @Override
    public void leftButListener(float x, float y, Object params) {
        activity.lastX = x;
        activity.lastY = y;
        activity.popupShowing = false;
        // The left button only closes the popup, so the user stays on the shake screen.
        PopupHelper.onPopupClosed(activity.context, x, y);
    }

    @Override
    public void rightButListener(float x, float y) {
        activity.lastX = x;
        activity.lastY = y;
        activity.popupShowing = false;
        activity.finish();
        // 关闭弹窗窗口
        PopupHelper.onPopupClosed(activity.context, x, y);
    }
}
