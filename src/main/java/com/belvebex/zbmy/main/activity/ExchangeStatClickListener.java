/*
 * On click, shares the exchanged commodity from NXDHCGActivity by passing its name, page name,
 * image URL and id to GlobalUtil.ShareHelper.share with the activity's context.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.util.GlobalUtil;

/**
 * Class summary: 分享
 */
class ExchangeStatClickListener implements View.OnClickListener {

    final NXDHCGActivity activity;

    ExchangeStatClickListener(NXDHCGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GlobalUtil.ShareHelper.share(activity.context, activity.commodityName, activity.pageName, activity.commodityImageUrl,activity.commodityId);
    }

}
