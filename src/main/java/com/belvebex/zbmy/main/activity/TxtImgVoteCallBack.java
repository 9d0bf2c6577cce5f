/*
 * Handles the server's answer to a vote cast on TxtImgActivity.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.VoteInformation;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/** The vote's answer on TxtImgActivity: the updated vote, shown as results. */
class TxtImgVoteCallBack implements NetCallBack {
	final TxtImgActivity activity;

	TxtImgVoteCallBack(TxtImgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... p) {
		AppTool.tsMsg(activity.context, "投票成功");
		// The first result item must be a VoteInformation; its options, title and content replace
		// the vote controls with the result view.
		VoteInformation v = (VoteInformation) p[0];
		activity.voteControls.showResult(activity.context, v.options, v.title, v.content);
	}

	@Override
	public void onError(Object... p) {
		AppTool.tsMsg(activity.context, "" + p[0]);
	}
}
