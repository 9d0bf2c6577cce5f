/*
 * Receives the bookmark list from the network. The loading indicator is hidden in both cases and
 * errors are shown as a toast. A result that passes the isNotNull check replaces the activity's
 * items before fillList redraws.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class BookMarkListCallBack implements NetCallBack
{
	final UserBookMarkActivity activity;

	BookMarkListCallBack(UserBookMarkActivity activity)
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
		if (ObjTool.isNotNull(success))
		{
			// The first result element becomes the new item list, and fillList runs only after
			// items is set.
			activity.items = (ArrayList) success[0];
			activity.fillList();
		}
	}
}
