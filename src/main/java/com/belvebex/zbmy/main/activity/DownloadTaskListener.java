/*
 * Listens to one image download task for the download gallery and reports its outcome through the
 * activity's downloadHandler, posting message 1 on success and 2 on failure. Start and cancel
 * events are ignored. On success it also derives a path from AppConfig.IMAGE_DIR, the MD5 of the
 * URL it was built with, and that URL's image suffix.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Environment;

import com.belvebex.zbmy.main.config.AppConfig;
import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;
import com.ocean.security.MD5Tool;
import com.ocean.util.StringTool;

class DownloadTaskListener implements ITaskListener<ITask> {
    final PicsWatchGalleryDowloadActivity activity;

    final String url;

    DownloadTaskListener(PicsWatchGalleryDowloadActivity activity, String url) {
        super();
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onCanceled(ITask task, Object result) {
    }

    @Override
    public void onFail(ITask task, Object[] results) {
        activity.downloadHandler.sendEmptyMessage(2);
    }

    @Override
    public void onStarted(ITask task, Object result) {
    }

    @Override
    public void onSuccess(ITask task, Object[] results) {
        activity.downloadHandler.sendEmptyMessage(1);
        String filePath = AppConfig.IMAGE_DIR
                + MD5Tool.md5(url) + StringTool.getImageSuffix(url);
    }
}
