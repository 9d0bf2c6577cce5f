/*
 * Both listener methods have empty bodies, so sending a comment or picking a side in the comment
 * box leaves the screen unchanged.
 */
package com.belvebex.zbmy.main.util.parser;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowComment;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowCommentTopic;

/** PopupHelper.openComments' comment box: a sent comment and the side chosen change nothing on the screen. */
class QuietCommentListener implements PopupWindowComment.CommentListener, PopupWindowCommentTopic.PopDismissListener {
	@Override
	public void sentComment(String cid, String comUrl) {
	}

	@Override
	public void upUi(boolean isSupport) {
	}
}
