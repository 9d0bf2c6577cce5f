/*
 * Delivers the warning-record list result to DizhenYujingListAct. Both paths stop the loading
 * indicator and the pull-to-refresh spinner, and an error shows objs[0] as a short toast.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class DizhenYujingListCallback implements NetCallBack {
	final DizhenYujingListAct activity;

	DizhenYujingListCallback(DizhenYujingListAct activity) {
		this.activity = activity;
	}

	public void onError(Object... objs) {
		activity.dismissLoading();
		activity.refreshListView.onRefreshComplete();
		AppTool.tsMsg(activity.context, "" + objs[0]);
	}

	public void onSuccess(Object... objs) {
		activity.dismissLoading();
		activity.refreshListView.onRefreshComplete();

		if (ObjTool.isNotNull(objs)) {
			// The adapter's list is replaced, not appended, and the label reads the count back
			// from the adapter; for example, 7 records gives "已有记录7条，共可保存20条".
			activity.adapter.setList((List) objs[0]);
			activity.recordCountText.setText("已有记录"+ activity.adapter.getCount()+"条，共可保存20条");
		}
	}

}
