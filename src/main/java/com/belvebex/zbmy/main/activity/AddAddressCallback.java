/*
 * Reports the result of an add-address network request back to its activity: both outcomes hide
 * the loading indicator and show args[0] as a long toast, and only success then finishes the
 * activity.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class AddAddressCallback implements NetCallBack {
    final AddAddressActivity activity;

    AddAddressCallback(AddAddressActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Object[] args) {
        activity.dismissLoading();
        String msg = args[0] + "";
        AppTool.tlMsg(activity.context, msg);
    }

    @Override
    public void onSuccess(Object[] args) {
        activity.dismissLoading();
        String msg = args[0] + "";
        AppTool.tlMsg(activity.context, msg);
        activity.finish();
    }
}
