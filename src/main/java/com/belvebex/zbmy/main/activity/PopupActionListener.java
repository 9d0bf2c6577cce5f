package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

/**
 * Class summary: 弹窗按钮回调
 */
class PopupActionListener implements PopupWindowListener {

    final NXFindPwdActivity activity;

    PopupActionListener(NXFindPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * Each popup button passes the popup's width and height to PopupHelper.onPopupClosed. The
     * left button's obj is not used.
     */
    @Override
    public void forkListener(float popWidth, float popHeight) {
        PopupHelper.onPopupClosed(activity.context, popWidth, popHeight);
    }

    @Override
    public void leftButListener(float popWidth, float popHeigt, Object obj) {
        PopupHelper.onPopupClosed(activity.context, popWidth, popHeigt);
        PopupHelper.onPopupClosed(activity.context, popWidth, popHeigt);
    }

    @Override
    public void rightButListener(float popWidth, float popHeight) {
        PopupHelper.onPopupClosed(activity.context, popWidth, popHeight);
    }

}
