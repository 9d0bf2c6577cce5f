/*
 * Popup callbacks for the shake result. The close and left buttons record the touch point, clear
 * popupShowing and close the popup. The right button does the same and then opens the user's award
 * list.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.ocean.util.TranTool;

class ShakeResultPopupListener implements PopupWindowListener {

    final NXXCYShakeActivity activity;

    ShakeResultPopupListener(NXXCYShakeActivity activity) {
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
        // Unlike XCYAwardPopupListener, the popup closes before navigating.
        PopupHelper.onPopupClosed(activity.context, x, y);
        activity.popupShowing = false;
        // The award screen is opened through toActClearTop. This listener does not call finish()
        // on the shake screen.
        TranTool.toActClearTop(activity.context, NXUserAwardActivity.class);
    }
}
