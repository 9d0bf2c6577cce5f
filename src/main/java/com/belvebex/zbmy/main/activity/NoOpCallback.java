/*
 * Network callback that discards both success and error results, so a reply to a request that uses
 * it leaves the activity unchanged.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.NetCallBack;

class NoOpCallback implements NetCallBack {

    NoOpCallback(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... args) {
    }

    @Override
    public void onSuccess(Object... success) {
    }

    final NXShakeActivity activity;
}
