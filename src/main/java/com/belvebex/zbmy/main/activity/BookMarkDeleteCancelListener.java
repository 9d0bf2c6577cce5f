/*
 * Cancel handler for the bookmark delete dialog. It does nothing, so the dialog closes and no item
 * is deleted.
 */
package com.belvebex.zbmy.main.activity;

import android.content.DialogInterface;

class BookMarkDeleteCancelListener implements DialogInterface.OnClickListener
{

	final UserBookMarkLongClickListener listener;

	BookMarkDeleteCancelListener(UserBookMarkLongClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{

	}
}
