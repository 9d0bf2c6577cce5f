/*
 * Shows the result of the user center's registration check: the lianxu count, highlighted in red
 * inside an HTML string, and the server's message. An error shows the first argument as a toast.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;

import com.belvebex.zbmy.main.model.RegistrationCheckResult;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class RegistrationCheckCallback implements NetCallBack {

    RegistrationCheckCallback(NXUserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... t) {
        AppTool.tsMsg(activity.context, "" + t[0]);
    }

    @Override
    public void onSuccess(Object... t) {
        if (ObjTool.isNotNull(t[0])) {
            // The result is also stored in checkResult, where other activity code can read it.
            activity.checkResult = (RegistrationCheckResult)t[0];
            activity.daysText.setText(Html.fromHtml("\u5DF2\u9886\u53D6<font color=\"#e22d1e\">" + activity.checkResult.lianxu + "</font>\u5929"));
            activity.messageText.setText(activity.checkResult.message);
        }
    }

    final NXUserCenterActivity activity;
}
