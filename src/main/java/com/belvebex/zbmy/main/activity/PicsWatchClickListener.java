/*
 * Dispatches every click on the picture gallery screen by view id: back, opening comments, text
 * taps, saving the current image, toggling the favorite, sharing, and showing or hiding the
 * description. The comment, favorite and share branches read activity.content, which
 * ContentLoadCallback assigns once the content request succeeds.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.util.GlobalUtil.ShareHelper;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.pingwu.R;

class PicsWatchClickListener implements View.OnClickListener {
    final PicsWatchGalleryActivity activity;

    PicsWatchClickListener(PicsWatchGalleryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headLeft:
                activity.goBack();
                break;
            case R.id.headRight:
                // isTopic is compared with the string "1"; any other value, null included, passes
                // false.
                PopupHelper.openComments(activity.context, activity.content.getCatid(), activity.content.getId(),
                        activity.content.title, "1".equals(activity.content.isTopic));
                break;
            case R.id.v_b_clicktext:
                activity.handleTextClick();
                break;
            case R.id.img_download:// 点击保存图片
                // pageIndex counts from 1, so the URL at pageIndex - 1 is saved; when fewer URLs
                // exist than the page number, the click does nothing.
                if (activity.imageUrls.size() >= activity.pageIndex) {
                    activity.downloadImage(activity.imageUrls.get(activity.pageIndex - 1));
                }
                break;
            case R.id.img_like:// 点击收藏
                // The toggle hangs on ifinfavorite: a positive value sends a cancel, and zero or
                // less sends an add.
                if (activity.content.ifinfavorite > 0) {
                    activity.cancelFavorite();
                } else {
                    activity.addFavorite();
                }
                break;
            case R.id.img_share:// 点击分享
                // Week-prize content shares through its own path with only the title, while other
                // content shares its url, thumbnail and title.
                if (activity.content.isWeekPrize()) {
                    ShareHelper.shareWeekPrize(activity.context, activity.content.title,
                            activity.shareListener);
                } else {
                    ShareHelper.share(activity.context, activity.content.url,
                            activity.content.thumb, activity.content.title,
                            activity.shareListener);
                }
                break;
            case R.id.titTv:

                // The title tap flips the description between visible and gone; an INVISIBLE state
                // counts as hidden and becomes visible.
                if (activity.descView.getVisibility() == View.VISIBLE) {
                    activity.descView.setVisibility(View.GONE);
                } else {
                    activity.descView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
