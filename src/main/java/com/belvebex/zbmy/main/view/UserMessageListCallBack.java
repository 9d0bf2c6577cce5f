/*
 * Wraps the callback given to loadOrFreshDataFromNet; errors pass straight through and leave
 * showList as it is.
 */
package com.belvebex.zbmy.main.view;

import com.ocean.net.NetCallBack;

/** A page of channel messages: on success the shown list is emptied first (callBack lists every message again). */
class UserMessageListCallBack implements NetCallBack {
	final InteractionUserMessageView userView;
	final NetCallBack callBack;

	UserMessageListCallBack(InteractionUserMessageView userView, NetCallBack callBack) {
		this.userView = userView;
		this.callBack = callBack;
	}

	@Override
	public void onSuccess(Object... args) {
		// Cleared before delegating, so the delegate's fill starts from an empty showList.
		userView.showList.clear();
		callBack.onSuccess(args);
	}

	@Override
	public void onError(Object... args) {
		callBack.onError(args);
	}
}
