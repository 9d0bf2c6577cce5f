/*
 * Sends every click on its view to the owning BaseActivity's goBack, whatever the view's id.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

class BaseClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
