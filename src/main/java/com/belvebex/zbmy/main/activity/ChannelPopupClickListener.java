/*
 * Toggles NXJPLMActivity's channel popup on click. A visible popup is dismissed and a hidden one
 * is shown again. When no popup exists yet, the activity builds it through createChannelPopup
 * rather than showChannelPopup.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

/**
 * Class summary: 弹出框逻辑
 */
class ChannelPopupClickListener implements View.OnClickListener {

    final NXJPLMActivity activity;

    ChannelPopupClickListener(NXJPLMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.channelPopup != null) {
            if (activity.channelPopup.isShowing()) {
                activity.channelPopup.dismiss();
            } else {
                activity.showChannelPopup();
            }
        } else {
            activity.createChannelPopup();
        }
    }

}
