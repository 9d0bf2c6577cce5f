/*
 * Click handler on NXLQCGActivity that opens NXCZGActivity with clear-top navigation and records a
 * button-click analytics event.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.ocean.util.TranTool;

class OrderClickListener implements View.OnClickListener {

    final NXLQCGActivity activity;

    OrderClickListener(NXLQCGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 羊掌柜
        TranTool.toActClearTop(activity.context, NXCZGActivity.class);
        // The label is set on the shared statInfo before it is serialised to JSON, so the tracked
        // event carries "羊掌柜".
        activity.statInfo.setLabel("羊掌柜");
        Analytics.getInstance().trackAction(
                activity.context,
                activity.pageName,
                "btn_click",
                JSONArray.toJSONString(activity.statInfo));
    }
}
