/*
 * Completes a remove-from-favorites request: both outcomes hide the loading indicator and show a
 * short toast, and success resets the favorite state and icon.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class FavoriteCancelCallback implements NetCallBack {
    final PicsWatchGalleryActivity activity;

    FavoriteCancelCallback(PicsWatchGalleryActivity activity) {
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
        AppTool.tsMsg(activity.context, "取消收藏成功");
        // Zero makes the next favorite click add again, because the click handler tests
        // ifinfavorite > 0.
        activity.content.ifinfavorite = 0L;
        activity.favoriteImage.setImageResource(R.drawable.shoucang);
    }
}
