package com.belvebex.zbmy.main.view.popupwindow;

/**
 * 评论接口回调
 */
	public interface PopupWindowComment$CommentListener{

		/**
		 * Called after a successful send with the server's cid and com_url.
		 */
		void sentComment(String cid, String comUrl);

	}
