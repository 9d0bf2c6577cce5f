/*
 * Confirms a favorite delete by copying the long-pressed row index into the activity's
 * deletePosition and then calling deleteItem.
 */
package com.belvebex.zbmy.main.activity;

import android.content.DialogInterface;

class FavDeleteConfirmListener implements DialogInterface.OnClickListener
{
	final UserFavLongClickListener listener;
	final int position;

	FavDeleteConfirmListener(UserFavLongClickListener listener, int position)
	{
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// deletePosition is set before deleteItem so that the deletion targets this row.
		listener.activity.deletePosition = position;
		listener.activity.deleteItem();
	}
}
