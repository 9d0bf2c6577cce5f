package com.belvebex.zbmy.main.activity;

import android.os.Environment;
import android.os.Message;

import com.belvebex.zbmy.main.config.MessageHandler;
import com.ocean.util.AppTool;

/**
 * Toasts the download gallery's result. what 1 means saved to the public Pictures folder and 2
 * means failed; other codes do nothing.
 */
class DownloadGalleryHandler extends MessageHandler {
    final PicsWatchGalleryDowloadActivity activity;

    DownloadGalleryHandler(PicsWatchGalleryDowloadActivity activity, Object base) {
        super(base);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                AppTool.tlMsg(activity.context, "图片成功下载到" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                break;
            case 2:
                AppTool.tlMsg(activity.context, "下载失败");
                break;
        }
    }
}
