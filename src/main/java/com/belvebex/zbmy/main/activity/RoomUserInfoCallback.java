/*
 * Network callback for NXXCYShakeActivity's user-info request. An error toasts args[0]. A non-null
 * result is stored in userInfo before the screen is filled from it.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * Fills the shake screen with the user's name, avatar and gold count from the user-info response.
 */
class RoomUserInfoCallback implements NetCallBack {
	final NXXCYShakeActivity activity;

	RoomUserInfoCallback(NXXCYShakeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onError(Object[] args) {
		AppTool.tlMsg(activity.context, args[0] + "");
	}

	@Override
	public void onSuccess(Object[] args) {
		if (args != null && args[0] != null) {
			// userInfo is replaced even when the money map or its "0" entry is missing; only the
			// display and the mobile save are skipped then.
			activity.userInfo = (UserInfo) args[0];
			if (activity.userInfo.tvMoneyMap != null) {
				// Only entry "0" of tvMoneyMap supplies the gold count. Without it nothing is
				// shown and the mobile is not saved.
				if (activity.userInfo.tvMoneyMap.get("0") != null) {
					// The server's count replaces the local goldCount, so local changes made by
					// earlier draws are overwritten.
					activity.goldCount = activity.userInfo.tvMoneyMap.get("0").getFum_gold();
					activity.goldCountText.setText("剩余小绵羊数：" + activity.goldCount);
					activity.userNameText.setText(activity.userInfo.userName);
					// The avatar loads asynchronously with the app's shared avatar options and
					// image listener.
					CustomApplication.instance.getImageLoader()
							.displayImage(
									activity.userInfo.headIcon,
									activity.headImage,
									CustomApplication.avatarImageOptions,
									CustomApplication.imageListener);
					UserSession.saveMobile(activity.userInfo.mobile);
				}
			}
		}
	}
}
