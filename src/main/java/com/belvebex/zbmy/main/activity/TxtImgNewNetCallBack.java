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
		activity.dismissProgressDialog();
		AppTool.tsMsg(activity.mContext, ""
				+ errs[0]);
	}

	@Override
	public void onSuccess(Object... success)
	{
		activity.dismissProgressDialog();
		if (ObjTool.isNotNull(success))
		{
			// success[0] must be a WebInfo; it is stored first so it is already set when
			// showContent runs.
			activity.webInfo = (WebInfo) success[0];
			activity.showContent();
		}
	}
}
