/*
 * Receives FM channel info from a network request and stores it in the static FmStructHolder.data,
 * where other code can read it. Errors are ignored, which leaves any earlier value in place.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.config.FmStructHolder;
import com.belvebex.zbmy.main.model.TvFmStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

class FmInfoCallback implements NetCallBack {

    FmInfoCallback(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... args) {
    }

    @Override
    public void onSuccess(Object... success) {
        if (ObjTool.isNotNull(success)) {
            TvFmStruct fmStruct = (TvFmStruct)success[0];
            if (ObjTool.isNotNull(fmStruct)) {
                // A struct that reports itself empty is dropped, so a blank reply never overwrites
                // data that is already held.
                if (fmStruct.isNotNull()) {
                    FmStructHolder.data = fmStruct;
                }
            }
        }
    }

    final NXShakeActivity activity;
}
