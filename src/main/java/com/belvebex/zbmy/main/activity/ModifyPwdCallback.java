/*
 * Network callback for a password change. Both outcomes first dismiss the loading indicator. An
 * error shows the first result value as a toast. Success shows a notice, logs an analytics click,
 * clears the stored session and closes the screen.
 */
package com.belvebex.zbmy.main.activity;

import com.alibaba.fastjson.JSONArray;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.jalrirex.protollib.util.Analytics;

class ModifyPwdCallback implements NetCallBack
{
	final NXUserModifyPwdActivity activity;

	ModifyPwdCallback(NXUserModifyPwdActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onError(Object... objects)
	{
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, objects[0]+"");
	}
	@Override
	public void onSuccess(Object... objects)
	{
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, "修改密码成功,请重新登录");
		
		activity.clickInfo.setLabel("修改密码");
		Analytics.getInstance().trackAction(activity.context,
				activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));
		
		// Clearing the session matches the toast above, which asks the user to log in again.
		UserSession.clear();
		
		activity.finish();
	}

}
