/*
 * Decides whether a detected shake on NXXCYShakeActivity starts a round. Busy states drop it, a
 * guest gets a login prompt, and otherwise prepareShake begins the round.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;

import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;

class RoomShakeStartListener implements ShakeStartCallback {

    final NXXCYShakeActivity activity;

    RoomShakeStartListener(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShakeStart() {
        // Shakes are dropped while a popup is open, a sound is playing, or shaking is disabled.
        if (activity.popupShowing || activity.soundPlaying || !activity.shakeEnabled) {
            return;
        }

        if (!UserSession.isLoggedIn()) {
            // A guest only gets the prompt; the shaker is not stopped, so later shakes prompt
            // again.
            activity.showDialog(Html.fromHtml("亲，要登录才能玩哦！"), "确定");
        } else {
            activity.prepareShake();
            // The shaker is stopped right after the round is prepared.
            activity.shaker.stop();
        }
    }
}
