/*
 * Reports the result of a verification-code request started by FindPwdClickListener, reaching
 * NXFindPwdActivity through that listener's activity field. On success the server message is shown
 * in a dialog with a "知道了" button. On error, status "2" gets the same dialog and any other status
 * gets a toast.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;

import com.belvebex.zbmy.main.model.ReturnInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * Class summary: 获取验证码回调
 */
class IdentifyCodeCallback implements NetCallBack {

    final FindPwdClickListener parent;

    IdentifyCodeCallback(FindPwdClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object... result) {
        // The code field empties and the countdown starts before the loader hides, on every success.
        parent.activity.startCountdown();
        parent.activity.dismissLoading();
        if (ObjTool.isNotNull(result)) {
            ReturnInfo res = (ReturnInfo) result[0];
            parent.activity.showDialog(Html.fromHtml(""), res.getMessage(), "知道了");
        }
    }

    @Override
    public void onError(Object... result) {
        parent.activity.dismissLoading();
        if (ObjTool.isNotNull(result)) {
            ReturnInfo res = (ReturnInfo) result[0];
            // Both paths cast result[0] to ReturnInfo, so the task must pass a ReturnInfo as the
            // first element.
            if ("2".equals(res.getStatus())) {
                parent.activity.showDialog(Html.fromHtml(""), res.getMessage(), "知道了");
            } else {
                AppTool.tlMsg(parent.activity.context, res.getMessage());
            }
        }
    }

}
