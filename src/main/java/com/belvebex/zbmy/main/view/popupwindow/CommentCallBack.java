/*
 * Turns the network reply into commentListener.result on the popup: true on success, and false on
 * error after a toast of the feed_back_fail string.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/** Result of sending a message from PopupWindowSendMessage, passed on to its listener. */
class CommentCallBack implements NetCallBack {
	final PopupWindowSendMessage popup;

	CommentCallBack(PopupWindowSendMessage popup) {
		this.popup = popup;
	}

	@Override
	public void onSuccess(Object... result) {
		popup.commentListener.result(true);
	}

	@Override
	public void onError(Object... error) {
		// The context comes from the popup's comment field, because this callback keeps none of
		// its own.
		AppTool.tsMsg(popup.commentEt.getContext(), popup.commentEt.getContext().getString(R.string.feed_back_fail));
		popup.commentListener.result(false);
	}
}
