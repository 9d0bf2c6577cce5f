package com.belvebex.zbmy.main.activity.radio;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * Clears the favorite state after the server confirms removal.
 */
class FavoriteRemoveCallback implements NetCallBack
{
	FavoriteRemoveCallback(AudioActivity paramAudioActivity)
	{
		this.activity = paramAudioActivity;
	}

	final AudioActivity activity;

	public void onError(Object[] paramArrayOfObject)
	{
		this.activity.dismissLoading();

		if (paramArrayOfObject != null) {
			AppTool.tsMsg(this.activity.context, "" + paramArrayOfObject[0]);
		}
	}

	public void onSuccess(Object[] paramArrayOfObject)
	{
		this.activity.dismissLoading();
		AppTool.tsMsg(this.activity.context, "取消收藏成功");
		// 0 is the not-favorited value that AudioInfoCallback checks.
		this.activity.content.ifinfavorite = 0L;
		this.activity.favoriteBtn.setBackgroundResource(R.drawable.sc);
	}
}
