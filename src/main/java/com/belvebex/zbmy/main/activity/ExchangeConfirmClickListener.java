/*
 * Handles the confirm dialog's buttons for an NXDHLPActivity exchange. OK shows the loader, starts
 * an ExchangeRequestTask with the auth code, contact number, item id, quantity text and address
 * id, then closes the dialog. Cancel only closes the dialog.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.task.ExchangeRequestTask;
import com.belvebex.zbmy.main.util.GlobalUtil;
import com.belvebex.zbmy.main.view.dialog.SureSubmitDialog;
import com.belvebex.zbmy.pingwu.R;

/**
 * Class summary: 羊羊兑换
 */
class ExchangeConfirmClickListener implements SureSubmitDialog.MySWOnclickListener {

    final NXDHLPActivity activity;

    ExchangeConfirmClickListener(NXDHLPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.button_ok:
            activity.showLoading();
            String uoid = "0";
            String mobile = activity.mobileText.getText() + "";
            // For 快递发货 items the address id comes from selectedAddress and the number from
            // phoneText. Other items send uoid "0" with mobileText's number.
            if ("快递发货".equals(activity.commodity.fa_way)) {
                uoid = activity.selectedAddress.uoid;
                mobile = activity.phoneText.getText() + "";
            }
            new ExchangeRequestTask(new ExchangeResultCallback(activity)).execute(GlobalUtil.UserSession.getAuthCode(), mobile,
                activity.commodity.fa_id, activity.countText.getText() + "", uoid);
            activity.confirmDialog.dismiss();
            break;
        case R.id.button_cancle:
            activity.confirmDialog.dismiss();
            break;
        default:
            break;
        }
    }

}
