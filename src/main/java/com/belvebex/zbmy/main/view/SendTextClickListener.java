/*
 * Passes the popup the auth code, the chat's fcId and label, and the chat view itself as its
 * CommentListener.
 */
package com.belvebex.zbmy.main.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowSendMessage;

/** The text button of the channel chat: opens PopupWindowSendMessage at the bottom. */
class SendTextClickListener implements View.OnClickListener {
	final InteractionUserMessageView userView;

	SendTextClickListener(InteractionUserMessageView userView) {
		this.userView = userView;
	}

	@Override
	public void onClick(View v) {
		// The view's context must be an Activity, or the cast throws.
		new PopupWindowSendMessage((Activity) userView.getContext(), UserSession.getAuthCode(), userView.fcId, userView.mLabel, userView)
				.showAtLocation(userView, Gravity.BOTTOM, 0, 0);
	}
}
