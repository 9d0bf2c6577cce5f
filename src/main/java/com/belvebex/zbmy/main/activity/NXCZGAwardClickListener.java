/*
 * Opens the my-prizes screen from NXCZGActivity and logs a btn_click analytics event labelled
 * "我的奖品" using the activity's shared clickInfo. Both steps run only when PopupHelper.checkLogin
 * passes for the activity context; otherwise the click has no effect here.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.ocean.util.TranTool;

class NXCZGAwardClickListener implements View.OnClickListener {
	final NXCZGActivity activity;

	NXCZGAwardClickListener(NXCZGActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (PopupHelper.checkLogin(this.activity.context)) {
			TranTool.toAct(this.activity.context, NXUserAwardActivity.class);
			this.activity.clickInfo.setLabel("我的奖品");
			Analytics.getInstance().trackAction(this.activity.context,
					this.activity.pageName, "btn_click",
					JSONObject.toJSONString(this.activity.clickInfo));
		}
	}

}
