/*
 * Handles the OnlineCountTask result for the replay screen by writing the first result parameter
 * after the 在线人数: prefix into its onlineCountTv label.
 */
package com.belvebex.zbmy.main.activity.radio;

import com.ocean.net.NetCallBack;

/**
 * Shows the online count. Errors leave the previous text unchanged.
 */
class HuiFangOnlineCountCallback implements NetCallBack
{
	HuiFangOnlineCountCallback(AudioHuiFangBroadcastActivity activity)
	{
		this.activity = activity;
	}

	final AudioHuiFangBroadcastActivity activity;

	public void onError(Object[] params)
	{
	}

	public void onSuccess(Object[] params)
	{
		this.activity.onlineCountTv.setText("在线人数:" + params[0]);
	}
}
