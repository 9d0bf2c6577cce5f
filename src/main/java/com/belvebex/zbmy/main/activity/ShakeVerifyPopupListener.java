/*
 * Handles the code-entry popup on the shake screen. The left button takes the typed code, closes
 * the popup and sends the code to VerifyAuthCodeTask with the session auth and activity id.
 * VerifyCodeCallback then acts on the result. The close and right buttons skip verification, close
 * the popup and call startShake().
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.task.VerifyAuthCodeTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;

class ShakeVerifyPopupListener implements PopupWindowListener {

    final NXXCYShakeActivity activity;

    ShakeVerifyPopupListener(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {
        activity.lastX = x;
        activity.lastY = y;
        activity.popupShowing = false;
        PopupHelper.onPopupClosed(activity.context, x, y);
        activity.startShake();
    }

    @Override
    public void leftButListener(float x, float y, Object inputcode) {
        // Kept on the activity because RoomShakeRunnable sends it with every shake request.
        activity.verifyCode = (String) inputcode;
        activity.lastX = x;
        activity.lastY = y;
        PopupHelper.onPopupClosed(activity.context, x, y);
        // The callback receives this listener rather than the activity, and reaches the activity
        // through the listener's field.
        new VerifyAuthCodeTask(new VerifyCodeCallback(this)).execute(UserSession.getOpAuth(), inputcode, activity.activityId);
        activity.popupShowing = false;
    }

    @Override
    public void rightButListener(float x, float y) {
        activity.popupShowing = false;
        PopupHelper.onPopupClosed(activity.context, x, y);
        activity.startShake();
    }
}
