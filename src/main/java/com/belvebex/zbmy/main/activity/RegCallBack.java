/*
 * Handles the result of a registration request for RegActivity. Both paths first dismiss the
 * loading indicator. An error records a failed-registration label on the activity's OnClickInfo,
 * sends a btn_click analytics action and toasts the message; a success with arguments shows a
 * popup chosen by CustomApplication.countyFlag.
 */
package com.belvebex.zbmy.main.activity;

import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowOneButton;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class RegCallBack implements NetCallBack {
	final RegActivity activity;

	RegCallBack(RegActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Object... t) {
		activity.dismissLoading();
		// Default text for a call with no arguments; the empty-string concatenation below turns a
		// null first argument into the text null rather than throwing.
		String message = "未知错误";
		if (ObjTool.isNotNull(t)) {
			message = "" + t[0];
		}
		activity.clickInfo.setLabel("注册失败");
		Analytics.getInstance().trackAction(activity.context,
                activity.label, "btn_click",
                JSONArray.toJSONString(activity.clickInfo));
		AppTool.tsMsg(activity.context, message + "");
	}

	@Override
	public void onSuccess(Object... param) {
		activity.dismissLoading();
		if (ObjTool.isNotNull(param)) {
			//注册成功后弹出提示
			if (CustomApplication.countyFlag == 1) {
				// County flag 1 uses the activity's own success dialog.
				activity.showRegSuccess();
			} else {
				// Other flags show a one-button popup centred on the header bar; its
				// RegSuccessPopupListener calls goBack on the left button.
				PopupWindowOneButton oneButton = new PopupWindowOneButton(activity, "", "注册成功", "确定", new RegSuccessPopupListener(activity));
				oneButton.showAtLocation((View) activity.findViewById(R.id.headerBar), Gravity.CENTER, 0, 0);
			}
		}
	}

}
