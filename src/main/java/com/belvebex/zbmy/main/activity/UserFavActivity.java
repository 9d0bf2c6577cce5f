/*
 * Lists the user's favourites by inheriting UserBookMarkActivity's loading, listing and deleting,
 * and replaces only the title and the three listeners.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.ListView;

import com.belvebex.zbmy.pingwu.R;

/**
 * 我的收藏: the logged-in user's favourites from the server, listed, opened and deleted as
 * UserBookMarkActivity does, under its own title and listeners.
 */
public class UserFavActivity extends UserBookMarkActivity {
	{
		// Runs before onCreate, so the parent's onCreate reads this title.
		titleId = R.string.UserFavActivity;
	}

	@Override
	void setListeners(ListView listView) {
		listView.setOnItemClickListener(new UserFavClickListener(this));
		listView.setOnItemLongClickListener(new UserFavLongClickListener(this));
		header.headLeftTv.setOnClickListener(new UserFavHeadClickListener(this));
	}
}
