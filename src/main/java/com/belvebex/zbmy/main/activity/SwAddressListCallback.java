/*
 * Applies an address-list reply to NXDHSWActivity. After hiding the loader it stores the list. A
 * list that passes ObjTool.isNotNull swaps the empty-address view for the address view, and its
 * first checked entry becomes selectedAddress before refreshSelectedAddress runs. Any other list
 * shows the empty view. Errors toast the first result element.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.model.UserAddress;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Class summary: 回调逻辑
 */
class SwAddressListCallback implements NetCallBack {

    final NXDHSWActivity activity;

    SwAddressListCallback(NXDHSWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... result) {
        activity.dismissLoading();
        if (ObjTool.isNotNull(result)) {
            activity.addressList = (List<UserAddress>) result[0];
            if (ObjTool.isNotNull(activity.addressList)) {
                activity.noAddressView.setVisibility(View.GONE);
                activity.addressView.setVisibility(View.VISIBLE);
                // selectedAddress is left unchanged when no entry in the list is checked.
                for (UserAddress address : activity.addressList) {
                    if (address.checked) {
                        activity.selectedAddress = address;
                        break;
                    }
                }
                activity.refreshSelectedAddress();
            } else {
                activity.noAddressView.setVisibility(View.VISIBLE);
                activity.addressView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Object... result) {
        activity.dismissLoading();
        AppTool.tlMsg(activity.context, "" + result[0]);
    }

}
