/*
 * Handles the result of deleting a bookmark. It always hides the loading indicator, then either
 * shows the error or removes the row at the activity's deletePosition and refreshes the list.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class BookMarkDeleteCallBack implements NetCallBack
{
	final UserBookMarkActivity activity;

	BookMarkDeleteCallBack(UserBookMarkActivity activity)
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
		AppTool.tsMsg(activity.context, "删除成功");
		
		// deletePosition still holds the index set by the confirm dialog at this point.
		activity.items.remove(activity.deletePosition);
		activity.adapter.notifyDataSetChanged();
	}
}
