/*
 * Network callback of XChannelChooseView. Errors are shown as a toast, and the view is left as it
 * was.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.config.FmStructHolder;
import com.belvebex.zbmy.main.model.TvFmStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * Keeps a fresh, non-empty TV/radio channel list as the shared one and redraws the grids.
 */
class ChannelLoadCallBack implements NetCallBack {
	final XChannelChooseView view;

	ChannelLoadCallBack(XChannelChooseView view) {
		this.view = view;
	}

	@Override
	public void onError(Object... args) {
		AppTool.tsMsg(view.context, "" + args[0]);
	}

	@Override
	public void onSuccess(Object... args) {
		if (ObjTool.isNotNull(args) && args[0] instanceof TvFmStruct && ((TvFmStruct) args[0]).isNotNull()) {
			// The static holder is replaced only by a TvFmStruct whose isNotNull holds, and
			// fillPane then redraws from it. Any other result keeps the old data.
			FmStructHolder.data = (TvFmStruct) args[0];
			view.fillPane();
		}
	}
}
