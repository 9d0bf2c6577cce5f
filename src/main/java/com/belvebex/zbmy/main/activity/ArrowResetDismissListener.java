/*
 * Each time the popup this listener is attached to is dismissed, NXJPLMActivity's arrowImage is
 * set back to the down-arrow image, so the arrow matches the closed state.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.PopupWindow;

import com.belvebex.zbmy.pingwu.R;

/**
 * Class summary: 重置图标
 */
class ArrowResetDismissListener implements PopupWindow.OnDismissListener {

    final NXJPLMActivity activity;

    ArrowResetDismissListener(NXJPLMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.arrowImage.setImageResource(R.drawable.array_jplm_down);
    }

}
