/*
 * Handles the add-to-favorites request for the text-and-image page. It hides loading, then either
 * shows the error or shows a success toast, stores the returned value and switches both favorite
 * icons to the saved image.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

//收藏的回调
class FavoriteCallBack implements NetCallBack
{
	final TxtImgActivity activity;

	FavoriteCallBack(TxtImgActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onError(Object... errs)
	{
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, ""
				+ errs[0]);
	}

	@Override
	public void onSuccess(Object... success)
	{
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, "收藏成功");
		// success[0] must be a Long, and it is kept in contentInfo.ifinfavorite.
		activity.contentInfo.ifinfavorite = (Long) success[0];
		activity.favoriteIcon.setImageResource(R.drawable.shoucang_ysc);
		activity.favoriteIconAlt.setImageResource(R.drawable.shoucang_ysc);
	}

}
