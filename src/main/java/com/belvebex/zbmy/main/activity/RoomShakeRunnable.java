/*
 * Runs one shake round for NXXCYShakeActivity. It either sends the draw request with the user's
 * auth, the activity id and the verify code, or refuses when the previous request is still inside
 * its wait.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;

import com.belvebex.zbmy.main.task.ShakeTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;

class RoomShakeRunnable implements Runnable {

    final NXXCYShakeActivity activity;

    RoomShakeRunnable(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // shakeReady throttles requests. It is cleared on send and set again by message 3 after
        // 8000 ms.
        if (activity.shakeReady) {
            // RoomShakeResultCallback receives the result and calls resetShake when it arrives.
            new ShakeTask(new RoomShakeResultCallback(activity)).execute(UserSession.getOpAuth(), activity.activityId, activity.verifyCode);
            // 8秒后才能再摇
            activity.shakeReady = false;
            // Message 3 on mainHandler ends the wait.
            activity.mainHandler.sendEmptyMessageDelayed(3, 8000);
        } else {
            // A shake inside that window shows a warning and resets instead of sending.
            activity.showDialog(Html.fromHtml("亲,摇得太快了,休息一下吧！"), "确定");
            activity.resetShake();
        }
    }
}
