/*
 * Popup handler for ShakeFragment's award popup. Every button records the touch point in startX
 * and startY, clears popupShowing so ShakeStartListener accepts shakes again, and reports the
 * close to PopupHelper. The right button also opens NXUserAwardActivity through
 * TranTool.toActClearTop.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.activity.NXUserAwardActivity;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

public class ShakeAwardDismissPopupListener implements PopupWindowListener {
    final ShakeFragment fragment;

    public ShakeAwardDismissPopupListener(ShakeFragment fragment) {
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


        fragment.popupShowing = false;

        PopupHelper.onPopupClosed(fragment.context, eventX, eventY);
        // Navigation runs last, after popupShowing is cleared and the close is reported.
        TranTool.toActClearTop(fragment.context, NXUserAwardActivity.class);
    }

    @Override
    public void forkListener(float eventX, float eventY) {
        fragment.startX = eventX;
        fragment.startY = eventY;


        fragment.popupShowing = false;
        PopupHelper.onPopupClosed(fragment.context, eventX, eventY);
    }
}
