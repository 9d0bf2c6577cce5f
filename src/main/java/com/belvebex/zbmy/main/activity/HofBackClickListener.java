/*
 * Closes HOFActivity whenever the view this listener is attached to is clicked.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

class HofBackClickListener implements View.OnClickListener {
    final HOFActivity activity;

    HofBackClickListener(HOFActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }

}
