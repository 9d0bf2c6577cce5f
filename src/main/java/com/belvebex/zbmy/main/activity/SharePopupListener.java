/*
 * Handles the buttons of a share popup on NXLQCGActivity. The left button shares the page with the
 * same arguments as ShareClickListener. The close and right-button callbacks have empty bodies.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.GlobalUtil.ShareHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

class SharePopupListener implements PopupWindowListener {

    final NXLQCGActivity activity;

    SharePopupListener(NXLQCGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {

    }

    @Override
    public void leftButListener(float x, float y, Object obj) {
        ShareHelper.share(
                activity.context,
                activity.shareTitle,
                activity.pageName,
                activity.shareImage,
                activity.shareUrl);
    }

    @Override
    public void rightButListener(float x, float y) {

    }
}
