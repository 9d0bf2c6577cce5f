/*
 * Receives the ranking for NXPHBActivity. On both outcomes it hides the loading indicator and then
 * calls showContent.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.RankStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class RankCallback implements NetCallBack {

    final NXPHBActivity activity;

    RankCallback(NXPHBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... args) {
        activity.dismissLoading();
        // args[0] is turned into the toast text with toString.
        AppTool.tsMsg(activity.context, args[0].toString());
        activity.showContent();
    }

    @Override
    public void onSuccess(Object... args) {
        activity.dismissLoading();
        // rankStruct is stored before showRank renders it.
        activity.rankStruct = (RankStruct) args[0];
        activity.showRank(activity.rankStruct);
        activity.showContent();
    }
}
