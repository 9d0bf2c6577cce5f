/*
 * Completes an add-to-favorites request for the gallery: both outcomes hide the loading indicator
 * and show a short toast, and success also records the returned value and switches the favorite
 * icon.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class FavoriteAddCallback implements NetCallBack {
    final PicsWatchGalleryActivity activity;

    FavoriteAddCallback(PicsWatchGalleryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Object[] args) {
        activity.dismissLoading();
        String msg = args[0] + "";
        AppTool.tsMsg(activity.context, msg);
    }

    @Override
    public void onSuccess(Object[] args) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "收藏成功");
        // args[0] must be a Long; storing a positive value makes the next favorite click cancel
        // rather than add.
        activity.content.ifinfavorite = ((Long) args[0]);
        activity.favoriteImage.setImageResource(R.drawable.shoucang_ysc);
    }
}
