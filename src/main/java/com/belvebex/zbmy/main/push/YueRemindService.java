package com.belvebex.zbmy.main.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.belvebex.zbmy.main.activity.VideoZBActivity;
import com.belvebex.zbmy.main.model.YueStruct;
import com.belvebex.zbmy.pingwu.R;

/**
 * 预约提醒服务
 */
public class YueRemindService extends Service {
	/**
	 * Static and incremented after each notify, so each reminder gets its own id and does not
	 * replace an earlier one.
	 */
	private static int notifyId = 50;
	/**
	 * 80000 ms is 80 s: the first check's delay here and ReminderTask's delay between checks.
	 */
	final int intervalMillis = 80000;
	/**
	 * The message what with which ReminderTask hands ReminderHandler a due reminder.
	 */
	final int reminderWhat = 22;
	NotificationManager notificationManager = null;
	Handler handler;
	Runnable reminderTask = new ReminderTask(this);

	/**
	 * Returns the id for the next notification, not the one just posted.
	 */
	final int showNotification(YueStruct ys) {
		System.out.println("------------initNotification----------------NOFIFY_ID:" + notifyId);
		Notification notification = new Notification();
		notification.icon = R.drawable.ic_launcher;
		//设置通知为点击清除 
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_SOUND;
		Intent intent = new Intent(this, VideoZBActivity.class);
		intent.putExtra("catID", ys.catID);
		intent.putExtra("conID", ys.conID);
		intent.putExtra("wAct", "直播预约");
		// The notification's id as request code, so each reminder keeps its own intent and extras.
		PendingIntent pi = PendingIntent.getActivity(this, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(this, "点击观看", ys.catName + "   还有3分钟就要开始了", pi);
		//发送通知 
		notificationManager.notify(notifyId, notification);
		notifyId++;

		return notifyId;
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		handler = new ReminderHandler(this);
		
		// The first check runs 80 s after creation. The handler must exist before ReminderTask
		// runs.
		handler.postDelayed(reminderTask, intervalMillis);
	}

	@Override
	public void onDestroy() {
		// Without this, the task keeps rescheduling itself after the service is gone.
		handler.removeCallbacks(reminderTask);
		super.onDestroy();
	}
}
