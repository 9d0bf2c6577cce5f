/*
 * Opens the tapped favorite through PopupHelper.openContent, passing the item at that row, the
 * UserFavActivity string resource and an empty string.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.pingwu.R;

class UserFavClickListener implements AdapterView.OnItemClickListener
{
	final UserFavActivity activity;

	UserFavClickListener(UserFavActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		PopupHelper.openContent(activity.context, activity.items.get(position),
				activity.getResources().getString(R.string.UserFavActivity), "");
	}
}
