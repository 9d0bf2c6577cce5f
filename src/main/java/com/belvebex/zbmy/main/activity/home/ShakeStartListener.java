/*
 * Shake callback that starts a round only when no popup is showing, no sound is playing and the
 * fragment is resumed. A logged-out user or a missing channel gets a one-button dialog instead;
 * otherwise prizeText is cleared, shake() runs and the sensor is stopped.
 */
package com.belvebex.zbmy.main.activity.home;

import android.text.Html;

import com.belvebex.zbmy.main.activity.ShakeStartCallback;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.ocean.util.ObjTool;

class ShakeStartListener implements ShakeStartCallback {
    final ShakeFragment fragment;

    ShakeStartListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShakeStart() {
        if (!fragment.popupShowing && !fragment.playing && fragment.resumed) {
            if (!UserSession.isLoggedIn()) {
                String text = "亲，要登录才能玩哦！";
                fragment.showOneButtonDialog(Html.fromHtml(text), "确定");
            } else if (!ObjTool.isNotNull(fragment.currentChannel)) {
                String text = "亲，要选频道才能玩哦！";
                fragment.showOneButtonDialog(Html.fromHtml(text), "确定");
            } else {
                fragment.prizeText = "";
                fragment.shake();
                // Stopping the sensor right after shake() means further shakes are not reported
                // until the sensor is started again.
                fragment.shakeSensor.stop();
            }
        }
    }
}
