/*
 * Closes the shake screen's plain popup. Each button clears isPopupShowing and reports the close
 * to PopupHelper. The fork and left buttons also store the tap's raw position; the right button
 * does not, so popupX and popupY keep their earlier values.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

class ShakePopupListener implements PopupWindowListener {

    ShakePopupListener(NXShakeActivity activity) {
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
        PopupHelper.onPopupClosed(activity.context, rawX, rawY);
        activity.isPopupShowing = false;
    }

    @Override
    public void rightButListener(float rawX, float rawY) {
        activity.isPopupShowing = false;
        PopupHelper.onPopupClosed(activity.context, rawX, rawY);
    }

    final NXShakeActivity activity;
}
