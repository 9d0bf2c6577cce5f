/*
 * Forwards each page change in the download gallery's pager to the activity's updatePageNumber,
 * passing the new position unchanged.
 */
package com.belvebex.zbmy.main.activity;

class DownloadGalleryPageListener implements com.ru.truba.touchgallery.GalleryWidget.BasePagerAdapter.OnItemChangeListener {
    final PicsWatchGalleryDowloadActivity activity;

    DownloadGalleryPageListener(PicsWatchGalleryDowloadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemChange(int position) {
        activity.updatePageNumber(position);
    }
}
