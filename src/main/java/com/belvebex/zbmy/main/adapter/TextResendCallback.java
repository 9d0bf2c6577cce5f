/*
 * Receives the result of a text resend for one list position. An error shows its first parameter
 * as a message. Success clears that message's resend flag and redraws the list.
 */
package com.belvebex.zbmy.main.adapter;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class TextResendCallback implements NetCallBack {

	final MessageListAdapter adapter;
	private int position;

	public TextResendCallback(MessageListAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onError(Object... params) {
		AppTool.tsMsg(adapter.context, "" + params[0]);
	}

	@Override
	public void onSuccess(Object... params) {
		adapter.messages.get(position).setNeedResend(false);
		adapter.notifyDataSetChanged();
	}

}
