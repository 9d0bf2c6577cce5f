/*
 * Refreshes NXCZGActivity's user data. A non-null first result is stored as userInfo. When its
 * tvMoneyMap has an entry under "0", that entry's gold becomes extraData, is shown in
 * myOrangeText, and the mobile number is saved to the session. Errors are ignored.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil;
import com.ocean.net.NetCallBack;

/**
 * Class summary: 刷新数据回调
 */
class UserInfoCallback implements NetCallBack {

    final NXCZGActivity activity;

    UserInfoCallback(NXCZGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... result) {
        if (result != null && result[0] != null) {
            activity.userInfo = (UserInfo) result[0];
            // Without a "0" entry the previous extraData, label text and saved mobile stay as they
            // were.
            if(activity.userInfo!= null && activity.userInfo.tvMoneyMap!= null && activity.userInfo.tvMoneyMap.get("0")!= null)
            {
                activity.extraData = activity.userInfo.tvMoneyMap.get("0").getFum_gold();
                activity.myOrangeText.setText(activity.extraData+"");
                GlobalUtil.UserSession.saveMobile(activity.userInfo.mobile);
            }

        }
    }

    @Override
    public void onError(Object... result) {

    }

}
