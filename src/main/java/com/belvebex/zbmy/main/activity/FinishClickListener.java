/*
 * Closes NXJPLMActivity by calling finish when the attached view is clicked.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

/**
 * Class summary: 关闭当前页面
 */
class FinishClickListener implements View.OnClickListener {

    final NXJPLMActivity activity;

    FinishClickListener(NXJPLMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
