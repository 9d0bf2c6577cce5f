/*
 * Sends one shake request for the chosen channel and throttles repeats. The request carries the
 * user id and the channel's fc_id, and ShakeResultCallback handles the reply. canShake is cleared
 * right after sending, and the fragment's handler receives message 3 eight seconds later. A shake
 * before then only gets the too-fast dialog and stopShake.
 */
package com.belvebex.zbmy.main.activity.home;

import android.text.Html;

import com.belvebex.zbmy.main.request.ShakeRequest;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;

class ShakeRequestTask implements Runnable {
    final ShakeFragment fragment;

    ShakeRequestTask(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Nothing happens until a channel is chosen.
        if (fragment.currentTv != null) {
            if (fragment.canShake) {
                new ShakeRequest(new ShakeResultCallback(fragment)).execute(UserSession.getUserId(), fragment.currentTv.getFc_id());
                // canShake stays false until message 3 arrives. A shake in that window shows the
                // dialog and stops.
                fragment.canShake = false;
                // allow the next shake request after 8 seconds
                fragment.handler.sendEmptyMessageDelayed(3, 8000);
            } else {
                String text = "亲,摇得太快了,休息一下吧！";
                fragment.showOneButtonDialog(Html.fromHtml(text), "确定");
                fragment.stopShake();
            }
        }
    }
}
