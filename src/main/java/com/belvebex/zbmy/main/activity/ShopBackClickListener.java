/*
 * Returns from NXDHCGActivity to NXCZGActivity through TranTool.toActClearTop. It then labels
 * clickInfo "羊掌柜" and sends it to Analytics as a btn_click event for this page.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.ocean.util.TranTool;

/**
 * Class summary: 返回羊掌柜页面
 */
class ShopBackClickListener implements View.OnClickListener {

    final NXDHCGActivity activity;

    ShopBackClickListener(NXDHCGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TranTool.toActClearTop(activity.context, NXCZGActivity.class);
        activity.clickInfo.setLabel("羊掌柜");
        Analytics.getInstance().trackAction(activity.context, activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));
    }

}
