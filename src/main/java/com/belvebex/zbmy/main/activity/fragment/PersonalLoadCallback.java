/*
 * Callback for the personal fragment's first-page request. On success it replaces contentList and
 * redraws it when non-null; on error it only shows a fixed message.
 */
package com.belvebex.zbmy.main.activity.fragment;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

import java.util.ArrayList;

class PersonalLoadCallback implements NetCallBack {
	final PersonalFragment fragment;

	PersonalLoadCallback(PersonalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(Object... args) {
		AppTool.tsMsg(fragment.getActivity(), "数据请求失败，请稍后再试");
	}

	@Override
	public void onSuccess(Object... args) {
		ArrayList list = (ArrayList) args[0];
		fragment.contentList = list;
		if (list != null) {
			fragment.showList(list);
		}

	}
}
