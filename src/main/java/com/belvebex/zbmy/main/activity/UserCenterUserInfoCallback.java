/*
 * Callback for the user-info request on the user center. A result is stored on the activity, given
 * the current session auth and saved to the session. Then the name, balance and avatar views are
 * filled. Errors are ignored, so the views keep their earlier content.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.ocean.net.NetCallBack;

class UserCenterUserInfoCallback implements NetCallBack {

    final NXUserCenterActivity activity;

    UserCenterUserInfoCallback(NXUserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... objects) {
    }

    @Override
    public void onSuccess(Object... objects) {
        if (objects != null && objects[0] != null) {
            activity.userInfo = (UserInfo) objects[0];
            // The current session auth is copied onto the new object before saving, so the saved
            // info carries it.
            activity.userInfo.setOp_auth(UserSession.getOpAuth());
            UserSession.saveUserInfo(activity.userInfo);

            // The views update only when the money map has an entry under key "0". Otherwise the
            // info is still saved, but the name and avatar are not refreshed either.
            if (activity.userInfo.tvMoneyMap != null && activity.userInfo.tvMoneyMap.get("0") != null) {
                long gold = activity.userInfo.tvMoneyMap.get("0").getFum_gold();

                activity.nameView.setText(activity.userInfo.userName);
                activity.moneyView.setText(gold + "只小绵羊");
                CustomApplication.instance.getImageLoader().displayImage(activity.userInfo.headIcon, activity.avatarView, CustomApplication.avatarImageOptions, CustomApplication.imageListener);
            }
        }
    }
}
