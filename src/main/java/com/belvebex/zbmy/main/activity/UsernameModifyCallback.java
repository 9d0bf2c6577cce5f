/*
 * Callback for the username change. Both paths dismiss the loading indicator. An error shows its
 * message only when one is present. Success shows a notice, clears the session and closes the
 * screen.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class UsernameModifyCallback implements NetCallBack
{
	final NXUsernameModifyActivity activity;

	UsernameModifyCallback(NXUsernameModifyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onError(Object... objects)
	{
		activity.dismissLoading();
		if(objects!=null&&objects[0]!=null){
			AppTool.tsMsg(activity.context, (String)objects[0]);
		}
	}
	
	@Override
	public void onSuccess(Object... objects)
	{
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, "恭喜你,用户名修改成功,请重新登录");
		UserSession.clear();
		activity.finish();
	}

}
