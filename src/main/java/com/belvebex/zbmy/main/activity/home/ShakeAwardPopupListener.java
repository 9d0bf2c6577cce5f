/*
 * Award popup handler with the same button effects as ShakeAwardDismissPopupListener: each button
 * saves the touch point in ShakeFragment.startX and startY, clears popupShowing and calls
 * PopupHelper.onPopupClosed.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.activity.NXUserAwardActivity;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

class ShakeAwardPopupListener implements PopupWindowListener {
    final ShakeFragment fragment;

    ShakeAwardPopupListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void leftButListener(float eventX, float eventY, Object tag) {
        fragment.startX = eventX;
        fragment.startY = eventY;
        fragment.popupShowing = false;
        PopupHelper.onPopupClosed(fragment.context, eventX, eventY);

    }

    @Override
    public void rightButListener(float eventX, float eventY) {
        fragment.startX = eventX;
        fragment.startY = eventY;
        // Here navigation to NXUserAwardActivity starts before popupShowing is cleared and the
        // close is reported, though all three steps still run within this one call.
        TranTool.toActClearTop(fragment.context, NXUserAwardActivity.class);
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
