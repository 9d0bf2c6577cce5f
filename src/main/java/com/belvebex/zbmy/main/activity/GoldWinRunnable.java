/*
 * Finishes a gold win after the delay set by ShakeResultCallback. It dismisses goldPopup, stores
 * the prize text, shows the gold prize dialog with the won count highlighted in HTML, and adds the
 * win to the gold total shown on screen.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;

import com.jalrirex.protollib.model.ShakeResult;

class GoldWinRunnable implements Runnable {

    GoldWinRunnable(ShakeResultCallback callback, ShakeResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.activity.goldPopup.dismiss();
        // The count and the name are joined with no separator, so a num of 5 is followed directly
        // by the name.
        callback.activity.prizeText = (new StringBuilder()).append(result.num).append(result.name).toString();
        callback.activity.showGoldPrizeDialog(Html.fromHtml((new StringBuilder()).append("\u606D\u559C\u83B7\u5F97<font color=\"#e22d1e\">").append(result.num).append("</font>\u4E2A\u5C0F\u7EF5\u7F8A").toString()), "\u7EE7\u7EED\u6447\u5956", "\u6211\u7684\u5956\u54C1");
        // The count is increased locally, so 120 plus a win of 5 shows 125 until ShakeUserInfoCallback
        // overwrites it from user info.
        callback.activity.goldCount = callback.activity.goldCount + result.num;
        // Appending the long total to an empty string turns it into the text for the label.
        callback.activity.goldText.setText((new StringBuilder()).append("").append(callback.activity.goldCount).toString());
    }

    final ShakeResultCallback callback;
    final ShakeResult result;
}
