/*
 * Handles the auth-info answer for BbsFragment. Both outcomes first hide the progress indicator. A
 * non-empty result reloads the web view at an auth URL built from currentUrl and the first result
 * value; an error or an empty result shows a toast.
 */
package com.belvebex.zbmy.main.activity.home;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * 获取认证信息
 */
class AuthInfoCallback implements NetCallBack{
    final BbsFragment bbsFragment;

    AuthInfoCallback(BbsFragment bbsFragment) {
        this.bbsFragment = bbsFragment;
    }

    @Override
    public void onError(Object... objs) {
        bbsFragment.dismissProgress();
        // The first argument is turned into text by concatenation, so a null error value shows as
        // the word null.
        AppTool.tsMsg(bbsFragment.context, objs[0] + "");
    }

    @Override
    public void onSuccess(Object... objs) {
        bbsFragment.dismissProgress();
        if (ObjTool.isNotNull(objs)) {
            bbsFragment.webView.loadUrl(bbsFragment.buildAuthUrl(bbsFragment.currentUrl,
                    objs[0] + ""));
        } else {
            AppTool.tsMsg(bbsFragment.context, "获取认证信息为空");
        }
    }
}
