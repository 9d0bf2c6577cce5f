/*
 * Network callback for the fun fragment's list load. Either outcome ends the pull-to-refresh
 * header; an error also passes a fixed message to AppTool.tsMsg, and a success replaces the
 * fragment's list.
 */
package com.belvebex.zbmy.main.activity.fragment;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

import java.util.ArrayList;

class FunFragmentLoadCallback implements NetCallBack {
	final FunFragment fragment;

	FunFragmentLoadCallback(FunFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(Object... args) {
		fragment.refreshView.onHeaderRefreshComplete();
		AppTool.tsMsg(this.fragment.getActivity(), "数据请求失败，请稍后再试");
	}

	@Override
	public void onSuccess(Object... args) {
		this.fragment.refreshView.onHeaderRefreshComplete();
		// args[0] is cast to ArrayList; contentList is set even when it is null, but showList runs
		// only for a non-null list.
		ArrayList list = (ArrayList) args[0];
		this.fragment.contentList = list;
		if (list != null) {
			this.fragment.showList(list);
		}

	}
}
