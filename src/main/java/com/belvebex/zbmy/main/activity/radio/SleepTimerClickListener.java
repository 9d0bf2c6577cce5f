/*
 * Opens a new PopupWindowSelectTime on each tap, centred in the window holding the tapped view,
 * and gives it the listener the screen passed in, so live and replay screens each handle the
 * choice their own way.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowSelectTime;

/** The 定时 button of a radio screen: the sleep-timer choice, which choice hears. */
class SleepTimerClickListener implements View.OnClickListener {
	final Activity activity;
	final PopupWindowSelectTime.PopupListLintener choice;

	SleepTimerClickListener(Activity activity, PopupWindowSelectTime.PopupListLintener choice) {
		this.activity = activity;
		this.choice = choice;
	}

	@Override
	public void onClick(View v) {
		new PopupWindowSelectTime(activity, choice).showAtLocation(v, Gravity.CENTER, 0, 0);
	}
}
