/*
 * Handles the buttons of the verification prompt that ExchangeClickListener shows. Only the left
 * button does anything: it opens AuthenticationPhoneActivity from the product page's context. The
 * close and right-button callbacks have empty bodies.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

class AuthPopupListener implements PopupWindowListener {

    final NXLPXQActivity activity;

    AuthPopupListener(NXLPXQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {

    }

    @Override
    public void leftButListener(float x, float y, Object obj) {
        // 去认证
        TranTool.toAct(activity.context, AuthenticationPhoneActivity.class);
    }

    @Override
    public void rightButListener(float x, float y) {

    }
}
