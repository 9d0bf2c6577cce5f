/*
 * Passes any tap on the view it is set on to AudioMessageActivity.showPickPicDialog.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.view.View;

class SendImageClickListener implements View.OnClickListener {

    final AudioMessageActivity activity;

    SendImageClickListener(AudioMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every click, whatever the view, opens the picture-source dialog.
        activity.showPickPicDialog();
    }
}
