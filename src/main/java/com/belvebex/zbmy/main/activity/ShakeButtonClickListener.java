/*
 * Routes taps on the view it is attached to into NXShakeActivity.onShakeButtonClick, which keeps
 * the click logic in the activity.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

class ShakeButtonClickListener implements android.view.View.OnClickListener {

    ShakeButtonClickListener(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onShakeButtonClick();
    }

    final NXShakeActivity activity;
}
