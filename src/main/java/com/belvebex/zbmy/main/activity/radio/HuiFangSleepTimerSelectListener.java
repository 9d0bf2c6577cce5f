/*
 * Takes the picker's choice for the replay screen and either cancels the AlarmManager alarm aimed
 * at AlarmReceiver or starts one through setAlarm, which calls the shared setSleepTimer.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.receiver.AlarmReceiver;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowSelectTime;

/**
 * Sets or cancels the sleep timer from the time picker.
 */
class HuiFangSleepTimerSelectListener implements PopupWindowSelectTime.PopupListLintener
{
	HuiFangSleepTimerSelectListener(AudioHuiFangBroadcastActivity paramAudioHuiFangBroadcastActivity)
	{
		this.activity = paramAudioHuiFangBroadcastActivity;
	}

	final AudioHuiFangBroadcastActivity activity;

	/**
	 * getTime gives the minutes passed to setAlarm; a choice past the end of timingList throws,
	 * and -1 is the only value that cancels.
	 */
	public void selectItem(int paramInt)
	{
		// -1 means cancel.
		if (-1 == paramInt) {
			Intent localIntent = new Intent(this.activity, AlarmReceiver.class);
			// Cancelling only matches an alarm whose PendingIntent used the same AlarmReceiver
			// intent and request code 0.
			PendingIntent localPendingIntent = PendingIntent.getBroadcast(this.activity, 0, localIntent, PendingIntent.FLAG_IMMUTABLE);
			AlarmManager localAlarmManager = (AlarmManager)this.activity.getSystemService(Context.ALARM_SERVICE);
			// When no matching alarm is set, cancel changes nothing.
			localAlarmManager.cancel(localPendingIntent);
		} else {
			// Any other value is an index into CustomApplication.timingList.
			this.activity.setAlarm(CustomApplication.timingList.get(paramInt).getTime());
		}
	}
}
