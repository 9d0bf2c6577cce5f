/*
 * Starts the app update download from AboutActivity's dialog. It requires external storage and a
 * valid URL in info.updateInfo, and toasts the reason when either check fails. Otherwise it starts
 * DownloadService with the APK URL, the package name as the file name, the app title and the icon.
 * It then binds to the service through the activity's serviceConnection.
 */
package com.belvebex.zbmy.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.belvebex.zbmy.main.model.SystemInfo;
import com.belvebex.zbmy.main.upgrade.service.DownloadService;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;

/**
 * Class summary: 下载按钮点击
 */
class UpdateDownloadClickListener implements DialogInterface.OnClickListener {

    final AboutActivity activity;
    final SystemInfo info;

    UpdateDownloadClickListener(AboutActivity activity, SystemInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!FileTool.isSDExist()) {
            AppTool.tsMsg(activity.context, "请插上SD卡后再下载更新程序!");
        } else if (!activity.isValidUrl(info.updateInfo.url)) {
            AppTool.tsMsg(activity.context, "APK下载地址无效,更新失败!");
        } else {
            // 开始下载
            Intent i = new Intent(activity.context, DownloadService.class);
            i.putExtra("apkUrl", info.updateInfo.url);
            i.putExtra("saveFileName", activity.context.getPackageName());
            i.putExtra("titleStr", activity.getString(R.string.app_name));
            i.putExtra("iconId", R.drawable.ic_launcher);
            activity.context.startService(i);
            // Because the service is started before it is bound, it keeps running after an unbind;
            // BIND_AUTO_CREATE creates it if it is not already running.
            activity.context.bindService(i, activity.serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

}
