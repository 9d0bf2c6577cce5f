/*
 * Handles the confirm dialog for an NXDHSWActivity claim. OK shows the loader, starts an
 * SwExchangeRequestTask with the auth code, phone, item id, frig_id and address id, and closes the
 * dialog. Cancel only closes the dialog.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.task.SwExchangeRequestTask;
import com.belvebex.zbmy.main.util.GlobalUtil;
import com.belvebex.zbmy.main.view.dialog.SureSubmitDialog;
import com.belvebex.zbmy.pingwu.R;

/**
 * Class summary: 收取确认
 */
class SwExchangeConfirmClickListener implements SureSubmitDialog.MySWOnclickListener {

    final NXDHSWActivity activity;

    SwExchangeConfirmClickListener(NXDHSWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.button_ok:
            activity.showLoading();
            String uoid = "0";
            String _phone = activity.phoneText.getText() + "";
            // For 快递发货 items, both the address id and the phone come from selectedAddress in place
            // of phoneText. Other items send uoid "0".
            if ("快递发货".equals(activity.commodity.fa_way)) {
                uoid = activity.selectedAddress.uoid;
                _phone = activity.selectedAddress.phone;
            }
            new SwExchangeRequestTask(new SwExchangeResultCallback(activity)).execute(GlobalUtil.UserSession.getAuthCode(), _phone,
                activity.commodity.fa_id, activity.commodity.frig_id, uoid);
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
