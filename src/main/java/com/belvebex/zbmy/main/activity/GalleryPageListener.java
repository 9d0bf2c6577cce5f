/*
 * Forwards each page change in the picture gallery's pager to the activity's onPageChanged,
 * passing the new position.
 */
package com.belvebex.zbmy.main.activity;

class GalleryPageListener implements com.ru.truba.touchgallery.GalleryWidget.BasePagerAdapter.OnItemChangeListener {
    final PicsWatchGalleryActivity activity;

    GalleryPageListener(PicsWatchGalleryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemChange(int position) {
        activity.onPageChanged(position);
    }
}
