/*
 * Callback for JRCDAFragment whose two handlers do nothing, so a request given it drops both
 * success and error.
 */
package com.belvebex.zbmy.main.activity.home;

import com.ocean.net.NetCallBack;

class JRCDACallback implements NetCallBack {
    final JRCDAFragment jrcdaFragment;

    JRCDACallback(JRCDAFragment jrcdaFragment) {
        this.jrcdaFragment = jrcdaFragment;
    }

    @Override
    public void onError(Object... objs) {

    }

    @Override
    public void onSuccess(Object... objs) {
    }
}
