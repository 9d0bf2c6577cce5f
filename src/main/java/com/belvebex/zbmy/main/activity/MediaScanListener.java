/*
 * Logs the outcome of a media scan for the download gallery: when the scanner finishes a file, the
 * scanned path and its resulting content URI are written at error level.
 */
package com.belvebex.zbmy.main.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ocean.util.LogUtils;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final PicsWatchGalleryDowloadActivity activity;

    MediaScanListener(PicsWatchGalleryDowloadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        LogUtils.e("Scanned " + path + ":");
        LogUtils.e("-> uri=" + uri);
    }
}
