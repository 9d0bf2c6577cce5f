/*
 * Popup handler for ShakeFragment's general popup: each button clears popupShowing and reports the
 * close to PopupHelper. The left button and the fork also save the touch point in startX and
 * startY, while the right button leaves the previous coordinates in place.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

class ShakePopupListener implements PopupWindowListener {
    final ShakeFragment fragment;

    ShakePopupListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void leftButListener(float eventX, float eventY, Object tag) {
        PopupHelper.onPopupClosed(fragment.context, eventX, eventY);
        fragment.startX = eventX;
        fragment.startY = eventY;
        PopupHelper.onPopupClosed(fragment.context, eventX, eventY);
        fragment.popupShowing = false;
    }

    @Override
    public void rightButListener(float eventX, float eventY) {
        fragment.popupShowing = false;
        PopupHelper.onPopupClosed(fragment.context, eventX, eventY);
    }

    @Override
    public void forkListener(float eventX, float eventY) {
        fragment.startX = eventX;
        fragment.startY = eventY;

        fragment.popupShowing = false;
        PopupHelper.onPopupClosed(fragment.context, eventX, eventY);
    }
}
