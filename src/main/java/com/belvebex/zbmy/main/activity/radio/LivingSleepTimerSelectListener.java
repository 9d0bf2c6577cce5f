/*
 * Takes the live screen's sleep-timer choice from PopupWindowSelectTime and either cancels the
 * pending AlarmReceiver alarm or sets a new one through startTiming and the shared setSleepTimer.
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
 * For any position other than -1, getTime gives the minutes for startTiming, and a position past
 * the end of timingList throws.
 */
class LivingSleepTimerSelectListener implements PopupWindowSelectTime.PopupListLintener {

    final AudioLivingBroadcastActivity activity;

    LivingSleepTimerSelectListener(AudioLivingBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectItem(int position) {
        // Position -1 means cancel the current timer.
        if (-1 == position) {
            // 取消现有定时
            Intent intent = new Intent(activity, AlarmReceiver.class);
            // AlarmManager matches by request code and intent filter, ignoring extras, so this
            // cancels only an alarm set with code 0 for AlarmReceiver.
            PendingIntent sender = PendingIntent
                    .getBroadcast(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager am = (AlarmManager) activity
                    .getSystemService(Context.ALARM_SERVICE);
            // When no matching alarm is set, cancel changes nothing.
            am.cancel(sender);
        } else {
            // Other positions index timingList directly.
            activity.startTiming(CustomApplication.timingList
                    .get(position).getTime());
        }
    }
}
