/*
 * Dialog button handler that ends the whole process through System.exit(0) on any press, whichever
 * button index is reported.
 */
package com.belvebex.zbmy.main.activity.home;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }


}
