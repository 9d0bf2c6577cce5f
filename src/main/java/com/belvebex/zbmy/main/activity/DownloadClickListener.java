/*
 * Routes clicks in the download gallery by view id: the header back button goes back, and the
 * download button saves the image of the current page.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.pingwu.R;

class DownloadClickListener implements View.OnClickListener {
    final PicsWatchGalleryDowloadActivity activity;

    DownloadClickListener(PicsWatchGalleryDowloadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headLeft:
                activity.goBack();
                break;
            case R.id.img_download:
                // pageIndex counts from 1, so page 3 reads imageUrls index 2; when the list has
                // fewer URLs than the page number, nothing is downloaded.
                if (activity.imageUrls.size() >= activity.pageIndex)
                    activity.downloadImage(activity.imageUrls.get(activity.pageIndex - 1));
                break;
        }
    }
}
