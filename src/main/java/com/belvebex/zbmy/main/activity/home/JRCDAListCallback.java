/*
 * Passes a list answer to JRCDAFragment.renderList only when ObjTool accepts both the argument
 * array and its first element, a raw ArrayList. Errors are ignored.
 */
package com.belvebex.zbmy.main.activity.home;

import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class JRCDAListCallback implements NetCallBack {
    final JRCDAFragment jrcdaFragment;

    JRCDAListCallback(JRCDAFragment jrcdaFragment) {
        this.jrcdaFragment = jrcdaFragment;
    }


    @Override
    public void onError(Object... objs) {
    }

    @Override
    public void onSuccess(Object... objs) {
        if (ObjTool.isNotNull(objs)) {
            ArrayList result = (ArrayList) objs[0];
            if (ObjTool.isNotNull(result)) {
                jrcdaFragment.renderList(result);
            }
        }
    }
}
