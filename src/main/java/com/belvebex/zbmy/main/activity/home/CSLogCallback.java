/*
 * Only logs the outcome of a request for CSFragment. Success concatenates the varargs array
 * itself, so the log shows the array's identity string and not its elements.
 */
package com.belvebex.zbmy.main.activity.home;

import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

class CSLogCallback implements NetCallBack {
    final CSFragment csFragment;

    CSLogCallback(CSFragment csFragment) {
        this.csFragment = csFragment;
    }

    @Override
    public void onError(Object... objs) {
        LogUtils.e("JPLM-------------pdCallBack------onError");
    }

    @Override
    public void onSuccess(Object... objs) {
        LogUtils.e("JPLMobj===" + objs);
    }
}
