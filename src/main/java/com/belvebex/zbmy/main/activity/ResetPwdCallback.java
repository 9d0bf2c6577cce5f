/*
 * Handles the password-change reply for NXFindPwdActivity. On success it toasts a re-login prompt,
 * clears the stored user session, finishes the activity and logs a "改密码" click to Analytics. On
 * failure it toasts the message of the ReturnInfo passed as the first result.
 */
package com.belvebex.zbmy.main.activity;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.model.ReturnInfo;
import com.belvebex.zbmy.main.util.GlobalUtil;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * Class summary: 修改密码回调
 */
class ResetPwdCallback implements NetCallBack {

    final NXFindPwdActivity activity;

    ResetPwdCallback(NXFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... result) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "修改密码成功,请重新登录");
        GlobalUtil.UserSession.clear();
        activity.finish();
        //改密码的统计
        activity.clickInfo.setLabel("改密码");
        // This runs after finish(), which only schedules the activity to close, so clickInfo and
        // context are still usable here.
        Analytics.getInstance().trackAction(activity.context, activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));
    }

    @Override
    public void onError(Object... result) {
        activity.dismissLoading();
        ReturnInfo res = (ReturnInfo) result[0];
        AppTool.tsMsg(activity.context, res.getMessage());
    }

}
