/*
 * Toggles VideoZBActivity's player between playing and paused.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

/** VideoZBActivity's play button pauses or resumes the player and shows which. */
class VideoPlayClickListener implements View.OnClickListener {
	final VideoZBActivity activity;

	VideoPlayClickListener(VideoZBActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.mediaPlayer.isPlaying())
			activity.mediaPlayer.pause();
		else
			activity.mediaPlayer.start();
		// The selected state is read after the toggle, so it shows the actual state of the player.
		v.setSelected(activity.mediaPlayer.isPlaying());
	}
}
