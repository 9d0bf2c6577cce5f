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
     * Each popup button passes its touch coordinates to PopupHelper.onPopupClosed. The
     * left button's obj is not used.
     */
    @Override
    public void forkListener(float x, float y) {
        PopupHelper.onPopupClosed(activity.context, x, y);
    }

    @Override
    public void leftButListener(float x, float y, Object obj) {
        PopupHelper.onPopupClosed(activity.context, x, y);
        PopupHelper.onPopupClosed(activity.context, x, y);
    }

    @Override
    public void rightButListener(float x, float y) {
        PopupHelper.onPopupClosed(activity.context, x, y);
    }

}
