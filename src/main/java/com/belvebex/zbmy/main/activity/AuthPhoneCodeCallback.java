/*
 * Receives MobileCodeTask's outcome for AuthenticationPhoneActivity. Both outcomes close the
 * loading dialog, so it never stays open after the request.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * Request callback that only reports failure; on success it just hides the loading view.
 */
class AuthPhoneCodeCallback implements NetCallBack {
    final AuthenticationPhoneActivity activity;

    AuthPhoneCodeCallback(AuthenticationPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.dismissLoading();
        // Fallback text used when ObjTool.isNotNull rejects the argument array.
        String toast = "未知错误";
        if (ObjTool.isNotNull(obj)) {
            // The first argument is turned into text by concatenation, so a null element prints as
            // "null".
            toast = obj[0] + "";
        }
        AppTool.tsMsg(activity.context, toast + "");
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.dismissLoading();
    }
}
