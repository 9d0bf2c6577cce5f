/*
 * Receives TouTiaoActivity's category list. Both outcomes hide its progress bar. An error toasts
 * the first argument; success reveals the content layout and hands the list to setupCategories, or
 * toasts 栏目下无数据 when the result is missing.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Sets up TouTiaoActivity's tabs and pages from its loaded categories.
 */
class CategoryCallback implements NetCallBack {
	final TouTiaoActivity activity;

	CategoryCallback(TouTiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Object... args) {
		activity.progressBar.setVisibility(View.GONE);
		AppTool.tsMsg(activity, "" + args[0]);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... args) {
		activity.progressBar.setVisibility(View.GONE);
		// Checks both the array and its first element before the unchecked cast.
		if (ObjTool.isNotNull(args) && ObjTool.isNotNull(args[0])) {
			activity.contentLayout.setVisibility(View.VISIBLE);
			activity.setupCategories((List<CategoryStruct>) args[0]);
		} else {
			AppTool.tsMsg(activity, "栏目下无数据");
		}
	}
}
