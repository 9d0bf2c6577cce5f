/*
 * Handles the network reply to a phone-number verification for AuthenticationPhoneActivity, and
 * both outcomes first dismiss the loading indicator. A failure shows a toast with the server
 * message or a fixed fallback text. Status "3" also opens a two-choice confirm dialog. A success
 * shows a dialog with the entered number and updates the stored session user.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;

import com.belvebex.zbmy.main.model.ReturnInfo;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class AuthPhoneResultCallback implements NetCallBack {
    final AuthenticationPhoneActivity activity;

    AuthPhoneResultCallback(AuthenticationPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.dismissLoading();
        String toast = "未知错误";
        // obj[0] is cast to ReturnInfo without a type check, so callers must pass that type first.
        // If the check fails, only the fallback toast appears.
        if (ObjTool.isNotNull(obj)) {
            ReturnInfo info = (ReturnInfo) obj[0];
            if (ObjTool.isNotNull(info.getMessage())) {
                toast = info.getMessage();
            }
            String status = info.getStatus();
            // Status "3" adds the confirm dialog on top of the toast at the end of the method. The
            // dialog body is the server message parsed as HTML.
            if ("3".equals(status)) {
                activity.showConfirmDialog(Html.fromHtml(info.getMessage()), Html.fromHtml(""), "继续认证",
                        "取消认证");
            }
        }
        AppTool.tsMsg(activity.context, toast + "");
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.dismissLoading();
        // The number is read from phoneInput when the reply arrives, not when the request was
        // sent.
        activity.showDialog(Html.fromHtml("手机号认证成功"), "当前认证的手机号" + activity.phoneInput.getText().toString().trim(), "知道了");
        // On success the session user takes the verified number, is marked mobile-checked ("1")
        // and saved back.
        UserInfo info = UserSession.getUser();
        info.mobile = activity.phoneInput.getText().toString().trim();
        info.setMobile_checked("1");
        UserSession.saveUserInfo(info);
    }
}
