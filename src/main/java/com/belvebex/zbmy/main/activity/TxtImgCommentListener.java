/*
 * Reacts to a comment sent from TxtImgActivity's comment popup. It reloads the content so the new
 * comment appears among the listed ones.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowComment;
import com.ocean.util.AppTool;

/** A comment sent from TxtImgActivity: says so and loads the content again with it. */
class TxtImgCommentListener implements PopupWindowComment.CommentListener {
	final TxtImgActivity activity;

	TxtImgCommentListener(TxtImgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void sentComment(String cid, String comUrl) {
		AppTool.tsMsg(activity.context, "评论成功");
		activity.loadContent();
	}
}
