/*
 * Network callback for NXShakeActivity's user-info request. An error toasts the first argument. A
 * result is stored as userInfo and can refresh the gold label and the saved mobile.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class ShakeUserInfoCallback implements NetCallBack {

    ShakeUserInfoCallback(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... t) {
        AppTool.tlMsg(activity.context, "" + t[0]);
    }

    @Override
    public void onSuccess(Object... t) {
        if (t != null && t[0] != null) {
            activity.userInfo = (UserInfo)t[0];
            // The gold count and mobile are updated only when the money map holds an entry under
            // key "0". Otherwise only userInfo changes.
            if (activity.userInfo.tvMoneyMap != null && activity.userInfo.tvMoneyMap.get("0") != null) {
                // This server value replaces any local increase made by GoldWinRunnable.
                activity.goldCount = activity.userInfo.tvMoneyMap.get("0").getFum_gold();
                // The label shows only the number, with no prefix text.
                activity.goldText.setText("" + activity.goldCount);
                // The user's mobile is stored in the session only together with a gold update.
                UserSession.saveMobile(activity.userInfo.mobile);
            }
        }
    }

    final NXShakeActivity activity;
}
