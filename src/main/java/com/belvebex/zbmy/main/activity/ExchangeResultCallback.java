/*
 * Finishes an NXDHLPActivity exchange. On success it reports a GameExchange record marked "1" to
 * Analytics, then opens NXDHCGActivity with the item's name, count, id, first picture and total
 * price, plus the address for express delivery. On error it toasts the message and reports a
 * record marked "0" that carries that message.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.model.GameExchange;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.util.GlobalUtil;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.StringTool;
import com.ocean.util.TranTool;

/**
 * Class summary: 兑换请求回调
 */
class ExchangeResultCallback implements NetCallBack {

    /**
     * Contact number written into the analytics record. It starts as mobileText's text at
     * construction and is replaced with phoneText only in onSuccess, for 快递发货 items.
     */
    String mobile;
    /**
     * Address id for the analytics record; it stays empty unless onSuccess sets it from
     * selectedAddress for 快递发货 items.
     */
    String uoid;
    final NXDHLPActivity activity;

    ExchangeResultCallback(NXDHLPActivity activity) {
        this.activity = activity;
        this.mobile = activity.mobileText.getText() + "";
        this.uoid = "";
    }

    @Override
    public void onSuccess(Object... result) {
        activity.dismissLoading();
        if ("快递发货".equals(activity.commodity.fa_way)) {
            uoid = activity.selectedAddress.uoid;
            mobile = activity.phoneText.getText() + "";
        }
        // 上报统计
        GameExchange ge = new GameExchange();
        ge.setChangenum(activity.countText.getText() + "");
        ge.setIsSuccess("1");
        ge.setItemid(activity.commodity.fa_id);
        ge.setMessage("兑换成功！");
        ge.setMobile(mobile);
        ge.setUserId(GlobalUtil.UserSession.getUserId());
        ge.setUoid(uoid);
        Analytics.getInstance().trackAction(activity.context, activity.pageName, "game_exchange",
            JSONArray.toJSONString(ge));

        // 成功
        Bundle bundle = new Bundle();
        bundle.putString("name", activity.commodity.fa_title);
        bundle.putString("num", activity.countText.getText() + "");
        bundle.putString("id", activity.commodity.fa_id);
        // Only the first picture is passed on.
        bundle.putString("imageUrl", activity.commodity.getFapics()[0]);
        // The total is the unit price times the parsed count; for example, fa_gold 50 with a count
        // of "3" gives "150小绵羊".
        bundle.putString("price", activity.commodity.fa_gold * StringTool.strIntoInt(activity.countText.getText() + "")
            + "小绵羊");
        if ("快递发货".equals(activity.commodity.fa_way)) {
            bundle.putString("address", activity.selectedAddress.address);
        }
        TranTool.toAct(activity.context, NXDHCGActivity.class, bundle);
    }

    @Override
    public void onError(Object... result) {
        activity.dismissLoading();
        AppTool.tlMsg(activity.context, "" + result[0]);
        GameExchange ge = new GameExchange();
        ge.setChangenum(activity.countText.getText() + "");
        ge.setIsSuccess("0");
        ge.setItemid(activity.commodity.fa_id);
        ge.setMessage(result[0] + "");
        ge.setMobile(mobile);
        ge.setUserId(GlobalUtil.UserSession.getUserId());
        ge.setUoid(uoid);
        Analytics.getInstance().trackAction(activity.context, activity.pageName, "game_exchange",
            JSONArray.toJSONString(ge));
    }

}
