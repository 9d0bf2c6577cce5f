/*
 * Posted with a delay by ShakeResultCallback for a gold prize. It closes the animation popup,
 * records the prize text, shows the prize dialog, and adds the prize count to the fragment's gold
 * balance and label.
 */
package com.belvebex.zbmy.main.activity.home;

import android.text.Html;

import com.jalrirex.protollib.model.ShakeResult;

class GoldRewardRunnable implements Runnable {
    final ShakeResultCallback callback;
    final ShakeResult result;

    GoldRewardRunnable(ShakeResultCallback callback, ShakeResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.shakeFragment.animationPopup.dismiss();
        callback.shakeFragment.prizeText = result.num + result.name;
        callback.shakeFragment.showTwoButtonIconDialog(Html.fromHtml("恭喜获得<font color=\"#e22d1e\">"
                        + result.num + "</font>个小绵羊"),
                "继续摇奖", "我的奖品");

        // The balance is updated locally rather than fetched again; for example, 10 plus a prize
        // of 5 shows 15.
        callback.shakeFragment.goldBalance = callback.shakeFragment.goldBalance + result.num;
        callback.shakeFragment.goldText.setText(callback.shakeFragment.goldBalance + "");
    }
}
