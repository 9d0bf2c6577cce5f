package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.WebInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

//内容详情回调
class TxtImgNewNetCallBack implements NetCallBack
{
	final TxtImgNewActivity activity;

	TxtImgNewNetCallBack(TxtImgNewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onError(Object... errs)
	{
		// The progress dialog is dismissed on both the error and the success path.
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, ""
				+ errs[0]);
	}

	@Override
	public void onSuccess(Object... success)
	{
		activity.dismissLoading();
		if (ObjTool.isNotNull(success))
		{
			// success[0] must be a WebInfo; it is stored first so it is already set when
			// showInfo runs.
			activity.info = (WebInfo) success[0];
			activity.showInfo();
		}
	}
}
