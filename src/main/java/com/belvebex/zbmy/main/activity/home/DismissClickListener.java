/*
 * Dialog button handler whose click only dismisses the dialog it came from, so the app keeps
 * running and the which index is ignored.
 */
package com.belvebex.zbmy.main.activity.home;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DismissClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
