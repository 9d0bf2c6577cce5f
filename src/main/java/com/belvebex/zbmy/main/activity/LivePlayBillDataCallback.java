/*
 * Receives the play-bill list for LivePlayBillListActivity. An error closes the screen and toasts
 * objs[0]. A success stores the list in playBills and either builds the menus or shows the
 * empty-schedule background.
 */
package com.belvebex.zbmy.main.activity;

import android.app.Activity;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class LivePlayBillDataCallback implements NetCallBack {
	final LivePlayBillListActivity activity;

	LivePlayBillDataCallback(LivePlayBillListActivity activity) {
		this.activity = activity;
	}

	public void onError(Object... objs) {
		this.activity.dismissLoading();
		((Activity) this.activity.context).finish();
		AppTool.tsMsg(this.activity.context, objs[0] + "");
	}

	public void onSuccess(Object... objs) {
		this.activity.dismissLoading();
		if (ObjTool.isNotNull(objs)) {
			this.activity.playBills = ((ArrayList) objs[0]);
			// The empty background is shown both when no arguments arrive and when the delivered
			// list is empty.
			if (ObjTool.isNotNull(this.activity.playBills))
				this.activity.showMenus();
			else
				this.activity.huifang_linearLayout
						.setBackgroundResource(R.drawable.wjmd);
		} else {
			this.activity.huifang_linearLayout.setBackgroundResource(R.drawable.wjmd);
		}
	}

}
