/*
 * Finishes a remove-from-favourites request. It hides the loading indicator and shows a toast, and
 * on success it clears ifinfavorite and restores the plain drawable, undoing FavoriteAddCallback.
 */
package com.belvebex.zbmy.main.activity.radio;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class FavoriteRemoveCallback implements NetCallBack
{
	FavoriteRemoveCallback(AudioActivity activity)
	{
		this.activity = activity;
	}

	final AudioActivity activity;

	public void onError(Object[] params)
	{
		this.activity.dismissLoading();

		if (params != null) {
			AppTool.tsMsg(this.activity.context, "" + params[0]);
		}
	}

	public void onSuccess(Object[] params)
	{
		this.activity.dismissLoading();
		AppTool.tsMsg(this.activity.context, "取消收藏成功");
		// Zero is the value that AudioInfoCallback treats as not a favourite.
		this.activity.content.ifinfavorite = 0L;
		this.activity.favoriteBtn.setBackgroundResource(R.drawable.sc);
	}
}
