/*
 * Receives the people-query answer for NXPeopleQueryActivity. On success it either moves on to the
 * result screen or shows the server's message. The loading indicator is hidden first in both
 * outcomes.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;

import com.belvebex.zbmy.main.model.BmResultStruct;
import com.belvebex.zbmy.main.util.data.AccountStore;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

class PeopleQueryCallback implements NetCallBack {

    final NXPeopleQueryActivity activity;

    PeopleQueryCallback(NXPeopleQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... args) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "" + args[0]);
    }

    @Override
    public void onSuccess(Object... args) {
        activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {
            BmResultStruct result = (BmResultStruct) args[0];
            if (ObjTool.isNotNull(result)) {
                // The account is saved for activity.type before num is checked, so it is stored
                // even when the answer has zero matches.
                AccountStore.save(activity.type, result.account);
                // A nonzero num opens NXPeopleResultActivity with the whole result under "data"
                // and finishes the query screen. A zero num keeps the user on the query screen and
                // shows result.message.
                if (result.num != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", result);
                    TranTool.toAct(activity.context, NXPeopleResultActivity.class, bundle);
                    activity.finish();
                } else {
                    AppTool.tsMsg(activity.context, "" + result.message);
                }
            } else {
                // A null result yields a fixed failure message instead of reading its fields.
                AppTool.tsMsg(activity.context, "查询失败");
            }
        }
    }
}
