/*
 * Result handler for sending a message. On failure it calls sendMessageFailure. On success it
 * casts args[0] to ReturnInfo and passes its message to sendMessage with type "3" and false.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.ReturnInfo;
import com.ocean.net.NetCallBack;

class SendMessageCallBack implements NetCallBack{
	final InteractionUserMessageView userView;

	SendMessageCallBack(InteractionUserMessageView userView){
		this.userView=userView;
	}
	@Override
	public void onError(Object... args) {
		userView.sendMessageFailure();
	}

	@Override
	public void onSuccess(Object... args) {
		ReturnInfo returnInfo = (ReturnInfo) args[0];
		userView.sendMessage("3", returnInfo.getMessage(), false);
	}
}
