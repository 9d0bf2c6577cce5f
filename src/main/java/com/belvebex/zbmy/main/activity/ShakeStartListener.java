/*
 * Decides whether a detected shake may start. It silently ignores the shake while a popup is up, a
 * sound is playing, or shaking is disabled. Otherwise it requires a logged-in user and a chosen
 * channel, showing a tip dialog if either is missing. Only then does it clear prizeText, prepare
 * the shake and start shakeAnimator.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;

import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.ocean.util.ObjTool;

class ShakeStartListener implements ShakeStartCallback {

    ShakeStartListener(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShakeStart() {
        boolean needLock = activity.isPopupShowing || activity.isSoundPlaying || !activity.isShakeEnabled;
        if (needLock) {
            return;
        }
        if (!UserSession.isLoggedIn()) {
            activity.showTipDialog(Html.fromHtml("\u4eb2\uff0c\u8981\u767b\u5f55\u624d\u80fd\u73a9\u54e6\uff01"), "\u786e\u5b9a");
            return;
        }
        boolean missingChannel = !ObjTool.isNotNull(activity.channelId);
        if (missingChannel) {
            activity.showTipDialog(Html.fromHtml("\u4eb2\uff0c\u8981\u9009\u9891\u9053\u624d\u80fd\u73a9\u54e6\uff01"), "\u786e\u5b9a");
            return;
        }
        activity.prizeText = "";
        activity.prepareShake();
        activity.shakeAnimator.start();
    }

    final NXShakeActivity activity;
}
