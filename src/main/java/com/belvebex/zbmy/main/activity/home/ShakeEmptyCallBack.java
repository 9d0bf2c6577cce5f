/*
 * Network callback for ShakeFragment requests whose outcome needs no handling; onError and
 * onSuccess both ignore their parameters and change no state.
 */
package com.belvebex.zbmy.main.activity.home;

import com.ocean.net.NetCallBack;

class ShakeEmptyCallBack implements NetCallBack {
    final ShakeFragment fragment;

    ShakeEmptyCallBack(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... params) {

    }

    @Override
    public void onSuccess(Object... params) {

    }
}
