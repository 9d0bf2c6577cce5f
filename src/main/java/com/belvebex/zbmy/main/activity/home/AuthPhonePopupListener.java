/*
 * Popup button handler for LeftFragment: the left button opens AuthenticationPhoneActivity, while
 * the right button and the fork callback do nothing.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.activity.AuthenticationPhoneActivity;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

class AuthPhonePopupListener implements PopupWindowListener {
    @Override
    public void leftButListener(float startX, float startY, Object bindPhone) {
        // The bindPhone tag and the touch coordinates are ignored, and fragment.mainActivity is
        // the context used to start the activity.
        TranTool.toAct(fragment.mainActivity, AuthenticationPhoneActivity.class);

    }

    @Override
    public void rightButListener(float startX, float startY) {

    }

    @Override
    public void forkListener(float X, float Y) {

    }

    final LeftFragment fragment;

    AuthPhonePopupListener(LeftFragment fragment) {
        this.fragment = fragment;
    }
}
