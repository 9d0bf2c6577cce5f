/*
 * Callback for the column request; both outcomes dismiss the loading view. An error shows args[0]
 * as text. A success marks the fragment loaded and, only when it has no content yet, parses the
 * column cache file for its catId.
 */
package com.belvebex.zbmy.main.activity.fragment;

import com.belvebex.zbmy.main.config.AppConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

class ZhuanlanLoadCallback implements NetCallBack {
	final ZhuanlanFragment fragment;

	ZhuanlanLoadCallback(ZhuanlanFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(Object... args) {
		fragment.dismissLoading();
		// Concatenating with "" turns a null args[0] into the text "null" instead of throwing.
		AppTool.tsMsg(this.fragment.context, args[0] + "");
	}

	@Override
	public void onSuccess(Object... args) {
		fragment.dismissLoading();
		fragment.loaded = true;
		if (!ObjTool.isNotNull(fragment.content)) {
			String cached = FileTool.readFile(AppConfig.COLUMN_CACHE_DIR + "/" + fragment.catId);
			fragment.parseColumns(cached);
		}

	}
}
