/*
 * Fetches the upgrade APK and reports its progress through one notification. Intents that start or
 * bind the service carry the download details, which read() stores. The binder's checkUpgrade()
 * then calls download(), which picks the target file and runs a Task with this service as its
 * listener. The listener callbacks clear the busy flag, update the notification and stop the
 * service, and the success notice opens the installer.
 */
package com.belvebex.zbmy.main.upgrade.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;
import com.ocean.net.Task;

import java.io.File;
import java.util.Collections;

/**
 * Downloads the new APK named by the intent's extras apkUrl, saveFileName, titleStr and iconId
 * (started and bound; the binder's checkUpgrade() begins) into saveFileName + ".apk" under the
 * app's external files; a notification tells how it goes, and the finished one installs the APK.
 */
public class DownloadService extends Service implements ITaskListener<ITask> {
	/**
	 * Every notice uses the same id, so each update replaces the previous notification instead of
	 * adding another.
	 */
	private static final int NOTIFY_ID = 0x5d0;
	private String apkUrl, saveFileName, titleStr;
	private int iconId;
	private File apkFile;
	/**
	 * Set while a download is running, so repeated checkUpgrade() calls do not start a second one.
	 */
	private boolean downloading;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		read(intent);
		// The system does not recreate the service after killing it, so an interrupted download is
		// not restarted.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		read(intent);
		return new UpgradeBinder(this);
	}

	private void read(Intent intent) {
		// An intent without "apkUrl" leaves the earlier values in place, so binding with a bare
		// intent keeps the details from the start intent.
		if (intent != null && intent.hasExtra("apkUrl")) {
			apkUrl = intent.getStringExtra("apkUrl");
			saveFileName = intent.getStringExtra("saveFileName");
			titleStr = intent.getStringExtra("titleStr");
			iconId = intent.getIntExtra("iconId", android.R.drawable.stat_sys_download);
		}
	}

	final void download() {
		// Without a URL from any intent there is nothing to fetch, so this returns quietly.
		if (downloading || apkUrl == null) {
			return;
		}
		downloading = true;
		File dir = getExternalFilesDir(null);
		// getExternalFilesDir returns null when external storage is unavailable, and internal
		// storage is used instead.
		apkFile = new File(dir != null ? dir : getFilesDir(), saveFileName + ".apk");
		Task task = new Task(Collections.singletonMap(apkUrl, apkFile.getPath()));
		task.addListener(this);
		task.run();
	}

	@Override
	public void onStarted(ITask task, Object result) {
		notify("正在下载新版本...", null);
	}

	@Override
	public void onSuccess(ITask task, Object[] results) {
		downloading = false;
		Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Tapping the finished notice opens the installer on the saved APK.
		notify("下载完成，点击安装", PendingIntent.getActivity(this, 0, install, PendingIntent.FLAG_IMMUTABLE));
		stopSelf();
	}

	@Override
	public void onFail(ITask task, Object[] results) {
		downloading = false;
		notify("下载失败，请稍后再试", null);
		stopSelf();
	}

	@Override
	public void onCanceled(ITask task, Object result) {
		downloading = false;
		stopSelf();
	}

	private void notify(String text, PendingIntent open) {
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// From API 26 a notice needs a channel. Creating an existing channel again only updates
		// it, so this runs on every call.
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel("upgrade", titleStr, NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(this, "upgrade");
		} else {
			builder = new Notification.Builder(this);
		}
		builder.setSmallIcon(iconId).setContentTitle(titleStr).setContentText(text).setAutoCancel(true);
		if (open != null) {
			builder.setContentIntent(open);
		}
		manager.notify(NOTIFY_ID, builder.build());
	}
}
