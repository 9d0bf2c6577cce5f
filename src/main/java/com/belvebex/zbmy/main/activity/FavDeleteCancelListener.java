/*
 * Cancel handler for the favorite delete dialog. It does nothing, so closing the dialog leaves the
 * favorite in place.
 */
package com.belvebex.zbmy.main.activity;

import android.content.DialogInterface;

class FavDeleteCancelListener implements DialogInterface.OnClickListener
{

	final UserFavLongClickListener listener;

	FavDeleteCancelListener(UserFavLongClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{

	}
}
