/*
 * Dialog button handler that only dismisses the dialog it was clicked in. The stored activity and
 * the button index are not used.
 */
package com.belvebex.zbmy.main.activity;

import android.content.DialogInterface;

class DialogDismissListener implements android.content.DialogInterface.OnClickListener
{
	final NXUsernameModifyActivity activity;
	
	DialogDismissListener(NXUsernameModifyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
