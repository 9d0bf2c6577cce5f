/*
 * Routes NXFindPwdActivity's two buttons. Submit hands off to activity.submit. The code button
 * sets the account type, shows a loader and starts an IdentifyCodeTask, whose IdentifyCodeCallback
 * reaches the activity through this listener.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.task.IdentifyCodeTask;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.StringTool;

/**
 * Class summary: 按钮点击
 */
class FindPwdClickListener implements View.OnClickListener {

    final NXFindPwdActivity activity;

    FindPwdClickListener(NXFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.submit_tv:
            activity.submit();
            break;
        case R.id.getIdentifyingCode:
            // accountType becomes "mobile" only for a number that passes validation; otherwise it
            // keeps its earlier value and the request is still sent.
            if (StringTool.validateMoblie(activity.mobileText.getText().toString().trim())) {
                activity.accountType = "mobile";
            }
            activity.showLoading("数据提交中....");
            new IdentifyCodeTask(new IdentifyCodeCallback(this)).execute(activity.mobileText.getText().toString(),
                activity.accountType, "change");
            break;
        default:
            break;
        }
    }

}
