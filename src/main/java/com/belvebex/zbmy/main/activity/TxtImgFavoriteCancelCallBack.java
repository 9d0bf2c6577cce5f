/*
 * Runs when TxtImgActivity has asked the server to remove the favourite.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/** The favourite of TxtImgActivity's content is gone: both icons show it. */
class TxtImgFavoriteCancelCallBack implements NetCallBack {
	final TxtImgActivity activity;

	TxtImgFavoriteCancelCallBack(TxtImgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... p) {
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, "取消收藏成功");
		// Resetting to 0 sends the next favourite tap to addFavorite instead of another removal.
		activity.contentInfo.ifinfavorite = 0;
		// Both favourite icons are reset so the title one and the body one stay in step.
		activity.favoriteIcon.setImageResource(R.drawable.shoucang);
		activity.favoriteIconAlt.setImageResource(R.drawable.shoucang);
	}

	@Override
	public void onError(Object... p) {
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, "" + p[0]);
	}
}
