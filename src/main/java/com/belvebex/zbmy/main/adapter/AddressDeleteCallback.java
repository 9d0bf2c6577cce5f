/*
 * Handles the reply to an address-delete request for one row. Both outcomes close the owner's
 * progress dialog and show params[0] as a message. Only success removes the row at the captured
 * position and redraws the list.
 */
package com.belvebex.zbmy.main.adapter;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class AddressDeleteCallback implements NetCallBack {
    final UserAddressAdapter owner;
    final int position;

    AddressDeleteCallback(UserAddressAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onError(Object... params) {
        owner.dismissProgress();
        AppTool.tlMsg(owner.context, params[0] + "");
    }

    @Override
    public void onSuccess(Object... params) {
        owner.dismissProgress();
        owner.addresses.remove(position);
        owner.notifyDataSetChanged();
        AppTool.tlMsg(owner.context, params[0] + "");
    }
}
