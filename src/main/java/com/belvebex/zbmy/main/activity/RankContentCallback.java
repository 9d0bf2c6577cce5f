/*
 * Loads the recommended content entry for NXPHBActivity. Errors show args[0] as a toast. A success
 * keeps only the first list element as contentStruct, which RankClickListener opens when the
 * thumbnail is tapped.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class RankContentCallback implements NetCallBack {

    final NXPHBActivity activity;

    RankContentCallback(NXPHBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... args) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, args[0].toString());
    }

    @Override
    public void onSuccess(Object... args) {
        activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {
            ArrayList result = (ArrayList) args[0];
            if (ObjTool.isNotNull(result)) {
                // contentStruct is assigned before showContent, so the content shown reflects the
                // new entry.
                activity.contentStruct = (ContentStruct) result.get(0);
                activity.showContent();
            }
        }
    }
}
