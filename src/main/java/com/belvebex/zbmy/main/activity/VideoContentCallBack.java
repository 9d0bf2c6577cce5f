/*
 * Receives the single content VideoZBActivity plays when it is not showing a live channel.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/** The content VideoZBActivity plays when it is no live channel: its title, then its video. */
class VideoContentCallBack implements NetCallBack {
	final VideoZBActivity activity;

	VideoContentCallBack(VideoZBActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... p) {
		activity.dismissLoading();
		// The first result item must be a ContentStruct; its title fills both the header and the
		// page title before playback starts.
		ContentStruct c = (ContentStruct) p[0];
		activity.header.headTitleTv.setText(c.title);
		activity.titleTv.setText(c.title);
		// Plays from the content's videourl.
		activity.play(c.videourl);
	}

	@Override
	public void onError(Object... p) {
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, "" + p[0]);
	}
}
