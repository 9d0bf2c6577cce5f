package com.belvebex.zbmy.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

/**
 * Handles the exchange button on the product page. It sends the user to exchange, login or phone
 * verification depending on session state.
 */
class ExchangeClickListener implements View.OnClickListener {

    final NXLPXQActivity activity;

    ExchangeClickListener(NXLPXQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All three conditions must hold to proceed. Comparing with "1".equals treats a null
        // mobile_checked the same as unverified, without throwing.
        if (UserSession.isLoggedIn()
                && ObjTool.isNotNull(activity.commodity)
                && "1".equals(UserSession.getUser().getMobile_checked())) {
            Bundle bundle = new Bundle();
            // NXDHLPActivity receives the loaded commodity under the key "commodity".
            bundle.putSerializable("commodity", activity.commodity);
            TranTool.toAct(activity.context, NXDHLPActivity.class, bundle);
        } else {
            // If the user is logged in and verified but no commodity has loaded yet, neither
            // branch matches and the click does nothing.
            if (!UserSession.isLoggedIn()) {
                TranTool.toAct(activity.context, LoginActivity.class);
            } else if (!"1".equals(UserSession.getUser().getMobile_checked())) {
                // The prompt's left button is handled by AuthPopupListener, which opens
                // AuthenticationPhoneActivity. It is shown centred relative to the headRl view.
                PopupWindowTwoButton popupWindow = new PopupWindowTwoButton(
                        (Activity) activity.context,
                        Html.fromHtml("友情提示”"),
                        Html.fromHtml("亲,需要认证才能兑换奖品"),
                        "去认证", "取消",
                        new AuthPopupListener(activity));
                // 设置layout在PopupWindow中显示的位置
                popupWindow.showAtLocation((View) activity.findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
            }
        }
    }
}
