package com.belvebex.zbmy.main.activity.fragment;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

import java.util.ArrayList;

/**
 * Appends a further page to the existing list.
 */
class PersonalMoreDataCallback implements NetCallBack {
	final PersonalFragment fragment;

	PersonalMoreDataCallback(PersonalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(Object... args) {
		// Any request error is shown as the end of data, not as a network failure.
		// The page is asked for again at the next stop on the last row.
		fragment.pageNumber--;
		fragment.loadingMore = false;
		AppTool.tsMsg(fragment.getActivity(), "亲没有更多数据了");
	}

	@Override
	public void onSuccess(Object... args) {
		ArrayList list = (ArrayList) args[0];
		fragment.loadingMore = false;
		if (list != null) {
			fragment.contentList.addAll(list);
			fragment.adapter.notifyDataSetChanged();
		}

	}
}
