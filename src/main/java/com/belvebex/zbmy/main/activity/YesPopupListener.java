/*
 * Popup callbacks for AuthenticationPhoneActivity that answer through activity.confirm. The close
 * call with the touch coordinates always comes first.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

/**
 * Popup listener whose left button passes "yes" to activity.confirm; the fork and right buttons
 * only call PopupHelper.onPopupClosed.
 */
class YesPopupListener implements PopupWindowListener {
    final AuthenticationPhoneActivity activity;

    YesPopupListener(AuthenticationPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {
        PopupHelper.onPopupClosed(activity.context, x, y);
    }

    @Override
    public void leftButListener(float x, float y, Object obj) {
        PopupHelper.onPopupClosed(activity.context, x, y);
        // This listener does not set activity.result; it passes "yes" straight to confirm and
        // ignores obj.
        activity.confirm("yes");
    }

    @Override
    public void rightButListener(float x, float y) {
        PopupHelper.onPopupClosed(activity.context, x, y);
    }
}
