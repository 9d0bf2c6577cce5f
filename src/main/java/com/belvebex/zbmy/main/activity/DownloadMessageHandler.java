/*
 * Turns the gallery activity's download outcome messages into long toasts: what 1 reports a file
 * saved under AppConfig.IMAGE_DIR, what 2 reports failure, and any other code is ignored.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Message;

import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.config.MessageHandler;
import com.ocean.util.AppTool;

class DownloadMessageHandler extends MessageHandler {
    final PicsWatchGalleryActivity activity;

    DownloadMessageHandler(PicsWatchGalleryActivity activity, Object base) {
        super(base);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        // PicsTaskListener posts 1 on success and 2 on failure.
        switch (msg.what) {
            case 1:
                AppTool.tlMsg(activity.context, "成功保存到" + AppConfig.IMAGE_DIR);
                break;
            case 2:
                AppTool.tlMsg(activity.context, "下载失败");
                break;
        }
    }
}
