/*
 * On success, stores the category list in the view and fills its pane; on error, shows args[0] as
 * a toast.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Shows the categories loaded for XChannelChooseView_jplm.
 */
class JplmCategoryCallBack implements NetCallBack {
	final XChannelChooseView_jplm view;

	JplmCategoryCallBack(XChannelChooseView_jplm view) {
		this.view = view;
	}

	@Override
	public void onError(Object... args) {
		// Concatenating with "" turns a null first argument into the text null instead of
		// throwing.
		AppTool.tsMsg(view.context, "" + args[0]);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... args) {
		// An answer that ObjTool treats as null leaves the pane as it was.
		if (ObjTool.isNotNull(args)) {
			view.structs = (List<CategoryStruct>) args[0];
			view.fillPane();
		}
	}
}
