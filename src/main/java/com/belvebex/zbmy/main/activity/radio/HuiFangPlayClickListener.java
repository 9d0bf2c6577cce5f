/*
 * Sends taps on the replay play button to AudioHuiFangBroadcastActivity.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.view.View;

/** AudioHuiFangBroadcastActivity's play button: the first tap asks for the stream, later ones pause or resume it. */
class HuiFangPlayClickListener implements View.OnClickListener {
	final AudioHuiFangBroadcastActivity activity;

	HuiFangPlayClickListener(AudioHuiFangBroadcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.playUrl == null) {
			activity.playAudio(1);
		} else {
			// playing still holds the state from before this tap, so true sends 2 to pause and
			// false sends 1 to resume; the flag flips only afterwards.
			activity.sendCommand(activity.playing ? 2 : 1);
			activity.playing = !activity.playing;
			v.setSelected(activity.playing);
		}
	}
}
