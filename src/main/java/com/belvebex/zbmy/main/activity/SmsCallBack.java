/*
 * Receives the SMS verification-code reply. Errors dismiss the loading dialog and show the message
 * of the returned ReturnInfo, in a popup for status 2 and otherwise as a toast. Success shows the
 * message in a popup and calls startCountdown.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;

import com.belvebex.zbmy.main.model.ReturnInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * Holds the click listener rather than the activity, so the activity is reached through
 * listener.activity.
 */
class SmsCallBack implements NetCallBack {

	SmsCallBack(RegClickListener listener) {
		this.listener = listener;
	}

	final RegClickListener listener;

	@Override
	public void onError(Object... t) {
		listener.activity.dismissLoading();
		if (ObjTool.isNotNull(t)) {
			// The first error argument must be a ReturnInfo, or this cast throws
			// ClassCastException.
			ReturnInfo info = (ReturnInfo) t[0];
			if ("2".equals(info.getStatus())) { // 错误码为2的时候，弹出Popupwindow提示
				listener.activity.showPopup(
						Html.fromHtml(""),
						info.getMessage(), "知道了");
			} else {
				AppTool.tlMsg(listener.activity.context, info.getMessage());
			}
		}
	}

	@Override
	public void onSuccess(Object... param) {
		ReturnInfo info = (ReturnInfo) param[0];
		listener.activity.dismissLoading();
		listener.activity.showPopup(Html.fromHtml(""),
				info.getMessage(), "知道了");
		listener.activity.startCountdown();
	}

}
