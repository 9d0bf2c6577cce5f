/*
 * Confirms a bookmark delete by storing the long-pressed row index on the activity and then asking
 * the activity to delete it.
 */
package com.belvebex.zbmy.main.activity;

import android.content.DialogInterface;

class BookMarkDeleteConfirmListener implements DialogInterface.OnClickListener
{
	final UserBookMarkLongClickListener listener;
	final int position;

	BookMarkDeleteConfirmListener(UserBookMarkLongClickListener listener, int position)
	{
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The index is stored first because the delete callback later removes the row at
		// deletePosition.
		listener.activity.deletePosition = position;
		listener.activity.deleteItem();
	}
}
