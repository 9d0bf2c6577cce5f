/*
 * Popup callbacks for AuthenticationPhoneActivity in which the left button ends the screen. Every
 * button first hands the touch coordinates to PopupHelper.onPopupClosed.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

/**
 * Popup listener whose left button closes the activity; the fork and right buttons only call
 * PopupHelper.onPopupClosed.
 */
class ExitPopupListener implements PopupWindowListener {
    final AuthenticationPhoneActivity activity;

    ExitPopupListener(AuthenticationPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {
        PopupHelper.onPopupClosed(activity.context, x, y);
    }

    @Override
    public void leftButListener(float x, float y, Object obj) {
        PopupHelper.onPopupClosed(activity.context, x, y);
        PopupHelper.onPopupClosed(activity.context, x, y);
        // finish runs only after the close calls, and the obj argument is not used.
        activity.finish();
    }

    @Override
    public void rightButListener(float x, float y) {
        PopupHelper.onPopupClosed(activity.context, x, y);
    }
}
