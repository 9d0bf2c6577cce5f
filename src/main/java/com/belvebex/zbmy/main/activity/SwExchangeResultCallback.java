/*
 * Finishes an NXDHSWActivity claim. Success hides the loader, logs a "收取" click to Analytics and
 * opens NXLQCGActivity with the item's title, way info, phone, id and small picture, plus the
 * address for 快递发货. Failure hides the loader and toasts the first result element.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

/**
 * Class summary: 收取请求回调
 */
class SwExchangeResultCallback implements NetCallBack {

    final NXDHSWActivity activity;

    SwExchangeResultCallback(NXDHSWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... result) {
        activity.dismissLoading();
        //点击收取按钮的统计
        activity.clickInfo.setLabel("收取");
        Analytics.getInstance().trackAction(activity.context, activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));


        // 成功
        Bundle bundle = new Bundle();
        bundle.putString("name", activity.commodity.fa_title);
        // These bundle keys, including "sorce", must match the keys NXLQCGActivity reads.
        bundle.putString("sorce", activity.commodity.frig_way_info);
        // phoneNum is read from phoneText on both delivery paths.
        bundle.putString("phoneNum", activity.phoneText.getText() + "");
        bundle.putString("id", activity.commodity.fa_id);
        bundle.putString("imageUrl", activity.commodity.fa_pic_small);
        if ("快递发货".equals(activity.commodity.fa_way)) {
            bundle.putString("address", activity.selectedAddress.address);
        }
        TranTool.toAct(activity.context, NXLQCGActivity.class, bundle);
    }

    @Override
    public void onError(Object... result) {
        activity.dismissLoading();
        AppTool.tlMsg(activity.context, "" + result[0]);
    }

}
