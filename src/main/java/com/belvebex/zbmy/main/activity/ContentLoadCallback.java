/*
 * Handles the gallery's content request: an error hides the loading indicator and shows args[0] as
 * a short toast, while success stores the returned ContentStruct on the activity, sets the
 * favorite icon and asks the activity to show the content.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class ContentLoadCallback implements NetCallBack {
    final PicsWatchGalleryActivity activity;

    ContentLoadCallback(PicsWatchGalleryActivity activity) {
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
        if (ObjTool.isNotNull(args)) {
            activity.content = (ContentStruct) args[0];
            // Any positive ifinfavorite counts as already favorited; zero or less leaves the icon
            // unchanged.
            if (activity.content.ifinfavorite > 0)
                activity.favoriteImage.setImageResource(R.drawable.shoucang_ysc);
            activity.showContent();
        }
    }
}
