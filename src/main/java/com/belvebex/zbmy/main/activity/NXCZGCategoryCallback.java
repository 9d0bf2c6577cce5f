/*
 * Callback for the category request of NXCZGActivity. Either way it then requests the commodities
 * with the activity's refresh callback and current column index, and only a success also stores
 * the category list.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class NXCZGCategoryCallback implements NetCallBack {
	final NXCZGActivity activity;

	NXCZGCategoryCallback(NXCZGActivity activity) {
		this.activity = activity;
	}

	/**
	 * Commodities load on both success and failure, so a category error does not block the list.
	 */
	public void onError(Object... objs) {
		AppTool.tsMsg(this.activity.context, "" + objs[0]);
		this.activity.requestCommodities(this.activity.refreshCallBack,
				this.activity.columnIndex);
	}

	public void onSuccess(Object... objs) {
		this.activity.requestCommodities(this.activity.refreshCallBack,
				this.activity.columnIndex);

		// Categories are replaced only when a result arrives.
		if (ObjTool.isNotNull(objs))
			this.activity.categories = ((ArrayList) objs[0]);
	}

}
