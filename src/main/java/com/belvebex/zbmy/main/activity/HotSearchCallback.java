/*
 * Handles the hot-keyword request for the search screen. On success the '#'-joined content
 * replaces the shared keyword list, which is then shown, and on error the message is toasted;
 * loading is dismissed either way.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * Keeps the '#'-separated hot keywords in AppConfig.hotKeywords and shows them.
 */
class HotSearchCallback implements NetCallBack {
	final SearchValueActivity activity;

	HotSearchCallback(SearchValueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Object... args) {
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, "" + args[0]);
	}

	@Override
	public void onSuccess(Object... args) {
		activity.dismissLoading();
		if (ObjTool.isNotNull(args)) {
			String content = ((ContentStruct) args[0]).content;
			// Empty or missing content keeps the previous keywords, which are still shown below.
			if (ObjTool.isNotNull(content)) {
				AppConfig.hotKeywords.clear();
				// For example, "a#b#c" gives three words, while "a#b#" gives two because
				// String.split drops trailing empty strings.
				for (String word : content.split("#"))
					AppConfig.hotKeywords.add(word);
			}
			activity.showHistory(AppConfig.hotKeywords);
		}
	}
}
