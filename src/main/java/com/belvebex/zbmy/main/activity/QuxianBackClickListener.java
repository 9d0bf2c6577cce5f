/*
 * Finishes QuxianActivity on any click of the view it is attached to, whatever that view's id.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

class QuxianBackClickListener implements View.OnClickListener {
    final QuxianActivity activity;

    QuxianBackClickListener(QuxianActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
