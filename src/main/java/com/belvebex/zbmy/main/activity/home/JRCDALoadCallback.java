/*
 * Finishes the file load for JRCDAFragment. It hides the progress indicator, marks fileLoaded, and
 * shows the cache file only if fileContent is still empty, so text ReadFileTask already read and
 * showed is not shown again.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.config.AppConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

/**
 * 加载完成后读取缓存文件
 */
class JRCDALoadCallback implements NetCallBack {
    final JRCDAFragment jrcdaFragment;

    JRCDALoadCallback(JRCDAFragment jrcdaFragment) {
        this.jrcdaFragment = jrcdaFragment;
    }

    @Override
    public void onError(Object... objs) {
        jrcdaFragment.dismissProgress();
        // The error's first value is shown as a toast after the progress indicator is hidden.
        AppTool.tsMsg(jrcdaFragment.context, objs[0] + "");
    }

    @Override
    public void onSuccess(Object... objs) {
        jrcdaFragment.dismissProgress();
        jrcdaFragment.fileLoaded = true;
        if (!ObjTool.isNotNull(jrcdaFragment.fileContent)) {
            jrcdaFragment.showContent(FileTool.readFile(AppConfig.FILE_CACHE_PATH + jrcdaFragment.fileName));
        }
    }
}
