/*
 * Sends a shake request for the current channel, limited by the canRequestShake flag. A request
 * clears the flag and schedules handler message 3 eight seconds later. A shake inside that window
 * instead shows a tip dialog and stops the shake animation. Nothing happens when there is no
 * current channel.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;

import com.belvebex.zbmy.main.request.ShakeRequest;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;

class ShakeRunnable implements Runnable {

    ShakeRunnable(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.currentChannel != null) {
            if (activity.canRequestShake) {
                (new ShakeRequest(new ShakeResultCallback(activity))).execute(UserSession.getUserId(), activity.currentChannel.getFc_id());
                // no further request until the handler receives message 3
                activity.canRequestShake = false;
                activity.handler.sendEmptyMessageDelayed(3, 8000L);
            } else {
                activity.showTipDialog(Html.fromHtml("\u4eb2,\u6447\u5f97\u592a\u5feb\u4e86,\u4f11\u606f\u4e00\u4e0b\u5427\uff01"), "\u786e\u5b9a");
                activity.stopShaking();
            }
        }
    }

    final NXShakeActivity activity;
}
