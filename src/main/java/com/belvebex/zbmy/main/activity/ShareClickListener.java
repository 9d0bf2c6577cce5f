/*
 * Click handler that shares NXLQCGActivity's page, passing its title, page name, image and URL
 * fields to ShareHelper.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.util.GlobalUtil.ShareHelper;

class ShareClickListener implements View.OnClickListener {

    final NXLQCGActivity activity;

    ShareClickListener(NXLQCGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShareHelper.share(
                activity.context,
                activity.shareTitle,
                activity.pageName,
                activity.shareImage,
                activity.shareUrl);
    }
}
