package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 个人信息回调
 */
class UserInfoCallback implements NetCallBack {
    final ShakeFragment shakeFragment;

    UserInfoCallback(ShakeFragment shakeFragment) {
        this.shakeFragment = shakeFragment;
    }

    @Override
    public void onError(Object... objs) {
        // The error is shown as a toast. Gold and user state are left untouched.
        AppTool.tlMsg(shakeFragment.context, "" + objs[0]);
    }

    @Override
    public void onSuccess(Object... objs) {
        if (objs != null && objs[0] != null) {
            shakeFragment.currentUser = (UserInfo) objs[0];
            if (shakeFragment.currentUser.tvMoneyMap != null) {
                // The gold balance is read only from the tvMoneyMap entry keyed "0". Without it,
                // goldBalance and goldText keep their old values and the mobile number is not
                // saved.
                if (shakeFragment.currentUser.tvMoneyMap.get("0") != null) {
                    shakeFragment.goldBalance = shakeFragment.currentUser.tvMoneyMap.get("0").getFum_gold();
                    // GoldRewardRunnable adds prizes to goldBalance.
                    shakeFragment.goldText.setText(shakeFragment.goldBalance + "");
                    UserSession.saveMobile(shakeFragment.currentUser.mobile);
                }

            }
        }
    }
}
