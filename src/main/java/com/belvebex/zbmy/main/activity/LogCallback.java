/*
 * Logs the outcome of an NXJPLMActivity request at error level through LogUtils.e. Success logs
 * the result array appended to a tag string, and error logs a fixed message.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

/**
 * Class summary: 请求结果日志回调
 */
class LogCallback implements NetCallBack{

    final NXJPLMActivity activity;

    LogCallback(NXJPLMActivity activity){this.activity = activity;}

    @Override
    public void onSuccess(Object... result) {
        LogUtils.e("JPLMobj==="+result);
    }

    @Override
    public void onError(Object... result) {
        LogUtils.e("JPLM-------------pdCallBack------onError");
    }
}
