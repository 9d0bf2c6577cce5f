/*
 * When the comment popup reports back, highlights exactly one of the two comment tabs: the add tab
 * if isAdd is true, otherwise the list tab.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowCommentTopic;

class CommentPopDismissListener implements PopupWindowCommentTopic.PopDismissListener
{
	final TxtImgActivity activity;

	CommentPopDismissListener(TxtImgActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void upUi(boolean isAdd)
	{
		if (isAdd)
		{
			activity.commentAddTab.setSelected(true);
			activity.commentListTab.setSelected(false);
		} else
		{
			activity.commentAddTab.setSelected(false);
			activity.commentListTab.setSelected(true);
		}
	}
}
