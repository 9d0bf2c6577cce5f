/*
 * Runs on the main looper, so notifications are posted from the main thread whatever thread
 * ReminderTask sends from. Messages with any other what value are ignored.
 */
package com.belvebex.zbmy.main.push;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belvebex.zbmy.main.model.YueStruct;

/**
 * The reminder service's handler: ReminderTask sends it message reminderWhat with a due
 * YueStruct, and it posts that reminder's notification.
 */
class ReminderHandler extends Handler {
	final YueRemindService service;

	ReminderHandler(YueRemindService service) {
		super(Looper.getMainLooper());
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == service.reminderWhat) {
			// msg.obj must be a YueStruct, or the cast throws.
			service.showNotification((YueStruct) msg.obj);
		}
	}
}
