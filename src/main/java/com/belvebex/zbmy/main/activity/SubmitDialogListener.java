/*
 * Button listener for NXPeopleActivity's submit dialog.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.view.dialog.SureSubmitDialog;
import com.belvebex.zbmy.pingwu.R;

class SubmitDialogListener implements SureSubmitDialog.MySWOnclickListener {

    final NXPeopleActivity activity;

    SubmitDialogListener(NXPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // button_ok and button_cancle both just dismiss activity.dialog, and any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.button_ok:
                activity.dialog.dismiss();
                break;
            case R.id.button_cancle:
                activity.dialog.dismiss();
                break;
        }
    }
}
