/*
 * Header click handler for the favorites screen. Only headLeft calls goBack, and any other view is
 * ignored.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.pingwu.R;

class UserFavHeadClickListener implements View.OnClickListener
{
	final UserFavActivity activity;

	UserFavHeadClickListener(UserFavActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.headLeft:
			activity.goBack();
			break;
		default:
			break;
		}
	}
}
