/*
 * Popup callbacks for AuthenticationPhoneActivity's confirmation popup. Each of the three buttons
 * first reports the touch position to PopupHelper.onPopupClosed.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

/**
 * Popup listener whose left button confirms; the fork and right buttons only call
 * PopupHelper.onPopupClosed.
 */
class ConfirmPopupListener implements PopupWindowListener {
    final AuthenticationPhoneActivity activity;

    ConfirmPopupListener(AuthenticationPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {
        PopupHelper.onPopupClosed(activity.context, x, y);
    }

    @Override
    public void leftButListener(float x, float y, Object obj) {
        PopupHelper.onPopupClosed(activity.context, x, y);
        // result is stored on the activity before handleResult runs, so later reads of
        // activity.result also see "yes". The obj argument is ignored.
        activity.result = "yes";
        activity.handleResult(activity.result);
    }

    @Override
    public void rightButListener(float x, float y) {
        PopupHelper.onPopupClosed(activity.context, x, y);
    }
}
