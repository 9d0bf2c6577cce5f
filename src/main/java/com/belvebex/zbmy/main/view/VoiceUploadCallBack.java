/*
 * Passes a network upload result back to InteractionUserMessageView, with args[0] as the only
 * value read: on error as the toast text, on success as the content of a type "3" message that is
 * not a retry.
 */
package com.belvebex.zbmy.main.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * On error, this shows the message before marking the send failed. On success, args[0] is sent as
 * text directly.
 */
class VoiceUploadCallBack implements NetCallBack{
	final InteractionUserMessageView userView;

	VoiceUploadCallBack(InteractionUserMessageView userView){
		this.userView=userView;
	}
	@Override
	public void onError(Object... args) {
		// The "" + prefix makes text of any args[0], so a null shows as "null"; an empty args
		// array would throw here.
		AppTool.tsMsg(userView.context, "" + args[0]);
		userView.sendMessageFailure();
	}

	@Override
	public void onSuccess(Object... args) {
		userView.sendMessage("3", "" + args[0], false);
	}
}
