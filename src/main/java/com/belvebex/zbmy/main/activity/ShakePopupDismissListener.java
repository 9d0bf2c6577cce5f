/*
 * Popup callbacks whose buttons change only the shake screen's own fields. None of them navigates,
 * finishes the screen or starts a request.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

/**
 * Only clears popupShowing. It never calls PopupHelper.onPopupClosed. The right button leaves lastX
 * and lastY unchanged.
 */
class ShakePopupDismissListener implements PopupWindowListener {

    final NXXCYShakeActivity activity;

    ShakePopupDismissListener(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    /**
     * The close and left buttons store the touch point in lastX and lastY, the same fields the
     * other popup listeners write.
     */
    @Override
    public void forkListener(float x, float y) {
        activity.lastX = x;
        activity.lastY = y;
        activity.popupShowing = false;
    }

    @Override
    public void leftButListener(float x, float y, Object params) {
        activity.lastX = x;
        activity.lastY = y;
        activity.popupShowing = false;
    }

    @Override
    public void rightButListener(float x, float y) {
        activity.popupShowing = false;
    }
}
