/*
 * Completes a file fetch for NXJRCDActivity. It hides the loader and sets loaded. If no content is
 * shown yet, it reads AppConfig.FILE_DIR plus fileName from disk and displays it. Errors toast the
 * first result element.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.config.AppConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

/**
 * Class summary: 文件回调
 */
class ReadFileCallback implements NetCallBack {

    final NXJRCDActivity activity;

    ReadFileCallback(NXJRCDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... result) {
        activity.dismissLoading();
        activity.loaded = true;
        if (!ObjTool.isNotNull(activity.content)) {
            activity.showContent(FileTool.readFile(AppConfig.FILE_DIR + activity.fileName));
        }
    }

    @Override
    public void onError(Object... result) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "" + result[0]);
    }

}
