/*
 * Keeps the live screen's play button in step with AudioPlayService. A broadcast whose url matches
 * the channel's stream by UrlTool.isSameUrl selects the button on a start action and clears it on
 * pause or stop; all other broadcasts are ignored.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvebex.zbmy.main.util.UrlTool;

/** The player's state of AudioLivingBroadcastActivity's stream: its play button shows whether it plays. */
class LivingStatusReceiver extends BroadcastReceiver {
	final AudioLivingBroadcastActivity activity;

	LivingStatusReceiver(AudioLivingBroadcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context c, Intent intent) {
		if (UrlTool.isSameUrl(intent.getStringExtra("url"), activity.liveItem.android_url))
			activity.playBtn.setSelected(AudioPlayService.ACTION_WIDGET_UPDATE_START.equals(intent.getAction()));
	}
}
