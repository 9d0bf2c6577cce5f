/*
 * Takes the OnlineCountTask result for the live screen and writes it into the activity's
 * onlineCountText label after the 在线人数: prefix.
 */
package com.belvebex.zbmy.main.activity.radio;

import com.ocean.net.NetCallBack;

class LivingOnlineCountCallback implements NetCallBack {

    final AudioLivingBroadcastActivity activity;

    LivingOnlineCountCallback(AudioLivingBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... params) {
    }

    @Override
    public void onSuccess(Object... params) {
        // Shows the first parameter as-is; onError leaves the previous count in place.
        activity.onlineCountText.setText("在线人数:" + params[0]);
    }
}
