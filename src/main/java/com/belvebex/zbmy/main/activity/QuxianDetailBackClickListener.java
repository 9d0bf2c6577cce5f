/*
 * Finishes QuxianDetailActivity on any click of the view it is attached to, regardless of the
 * view's id.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

class QuxianDetailBackClickListener implements View.OnClickListener {
    final QuxianDetailActivity activity;

    QuxianDetailBackClickListener(QuxianDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
