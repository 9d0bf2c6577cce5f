/*
 * Dialog confirm handler carrying a username. A click shows a loading message and starts
 * ModifyUsernameTask with the session auth, which reports to the activity's modifyCallback.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.task.ModifyUsernameTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;

class UsernameSubmitDialogListener implements android.content.DialogInterface.OnClickListener
{
	final NXUsernameModifyActivity activity;
	/**
	 * Set at construction, so the name sent is the one captured when this listener was created.
	 */
	final String username;
	
	UsernameSubmitDialogListener(NXUsernameModifyActivity activity, String username)
	{
		this.activity = activity;
		this.username = username;
	}
	
	@Override
	public void onClick(android.content.DialogInterface dialog, int which)
	{
		activity.showLoading("数据提交中...");
		new ModifyUsernameTask(activity.modifyCallback).execute(UserSession.getOpAuth(), this.username);
	}
}
