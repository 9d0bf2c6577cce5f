/*
 * When the sleep-timer alarm fires, unchecks every timer option in the shared list, then stops the
 * radio service. The timer list therefore shows no option chosen afterwards.
 */
package com.belvebex.zbmy.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvebex.zbmy.main.activity.radio.AudioPlayService;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.TimingInfo;

/**
 * The sleep timer's alarm: stops the radio player service and clears the chosen timer option.
 */
public class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The shared list is null when it has not been built yet, so the loop is guarded.
		if (CustomApplication.timingList != null)
			for (TimingInfo t : CustomApplication.timingList)
				t.select = false;
		// The service stops its player on destroy and tells the screens (STOP broadcast).
		context.stopService(new Intent(context, AudioPlayService.class));
	}
}
