/*
 * Network callback that stores a fetched TvFmStruct in the shared FmStructHolder.data field;
 * onError does nothing, leaving the stored value as it was.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.config.FmStructHolder;
import com.belvebex.zbmy.main.model.TvFmStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

class ShakeTvInfoCallBack implements NetCallBack {
    final ShakeFragment fragment;

    ShakeTvInfoCallBack(ShakeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onError(Object... params) {

    }

    @Override
    public void onSuccess(Object... params) {
        if (ObjTool.isNotNull(params)) {
            // The first parameter is cast to TvFmStruct, so the request has to deliver that type
            // there.
            TvFmStruct struct = (TvFmStruct) params[0];
            if (ObjTool.isNotNull(struct) && struct.isNotNull()) {
                // Only a non-empty result replaces FmStructHolder.data. Errors and empty
                // results keep the previous value.
                FmStructHolder.data = struct;
            }
        }
    }
}
