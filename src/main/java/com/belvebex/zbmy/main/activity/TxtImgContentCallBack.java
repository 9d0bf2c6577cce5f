/*
 * Receives the loaded content for TxtImgActivity. It stores the content on the activity, which
 * unlocks the click listener, and then has the activity show it.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/** The content TxtImgActivity shows, with the user's favourite and its recent comments. */
class TxtImgContentCallBack implements NetCallBack {
	final TxtImgActivity activity;

	TxtImgContentCallBack(TxtImgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... p) {
		activity.dismissLoading();
		// An empty result, or a null first item, only hides the loader and leaves the previous
		// contentInfo and screen as they were.
		if (ObjTool.isNotNull(p) && p[0] != null) {
			activity.contentInfo = (ContentStruct) p[0];
			activity.showContent();
		}
	}

	@Override
	public void onError(Object... p) {
		activity.dismissLoading();
		// The first error argument is shown as toast text, turned into a string by concatenation.
		AppTool.tsMsg(activity.context, "" + p[0]);
	}
}
