/*
 * Handles the user center popup. The fork button only dismisses it, the left button dismisses it
 * and then shares shareContent under the activity's page name, and the right button does nothing.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.GlobalUtil.ShareHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

class UserCenterPopupListener implements PopupWindowListener {

    UserCenterPopupListener(NXUserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float rawX, float rawY) {
        activity.dismissPopup();
    }

    @Override
    public void leftButListener(float rawX, float rawY, Object obj) {
        activity.dismissPopup();
        ShareHelper.share(activity.context, activity.shareContent, activity.pageName);
    }

    @Override
    public void rightButListener(float rawX, float rawY) {
    }

    final NXUserCenterActivity activity;
}
