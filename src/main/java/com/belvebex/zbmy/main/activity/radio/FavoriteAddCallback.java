/*
 * Finishes an add-to-favourites request for AudioActivity by hiding the loading indicator and
 * showing a toast. On success it stores the returned Long in ifinfavorite, which AudioInfoCallback
 * treats as a favourite when positive, and sets the favourite drawable.
 */
package com.belvebex.zbmy.main.activity.radio;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class FavoriteAddCallback implements NetCallBack
{
	FavoriteAddCallback(AudioActivity activity)
	{
		this.activity = activity;
	}

	final AudioActivity activity;

	public void onError(Object[] params)
	{
		this.activity.dismissLoading();
		AppTool.tsMsg(this.activity.context, params[0] + "");
	}

	public void onSuccess(Object[] params)
	{
		this.activity.dismissLoading();
		AppTool.tsMsg(this.activity.context, "收藏成功");

		this.activity.content.ifinfavorite = (Long) params[0];
		this.activity.favoriteBtn.setBackgroundResource(R.drawable.sc2);
	}
}
