/*
 * Click handler that shares the product shown by NXLPXQActivity. It acts only after a commodity
 * has loaded.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.util.GlobalUtil.ShareHelper;
import com.ocean.util.ObjTool;

class ShowcaseClickListener implements View.OnClickListener {

    final NXLPXQActivity activity;

    ShowcaseClickListener(NXLPXQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ObjTool.isNotNull(activity.commodity)) {
            // The first entry of getFapics() becomes the share image, and fa_id fills the last
            // argument, where the other share listeners pass a share URL.
            ShareHelper.share(
                    activity.context,
                    activity.commodity.fa_title,
                    "羊掌柜",
                    activity.commodity.getFapics()[0],
                    activity.commodity.fa_id);
        }
    }
}
