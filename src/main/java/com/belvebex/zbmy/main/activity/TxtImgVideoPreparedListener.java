/*
 * Sets up TxtImgActivity's video seek bar once the player knows the length of the video.
 */
package com.belvebex.zbmy.main.activity;

import io.vov.vitamio.MediaPlayer;

/** TxtImgActivity's video is ready: its bar spans the video, from the start. */
class TxtImgVideoPreparedListener implements MediaPlayer.OnPreparedListener {
	final TxtImgActivity activity;

	TxtImgVideoPreparedListener(TxtImgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// The maximum is in milliseconds, the same unit TxtImgVideoTick writes as progress; a 90 s
		// video gives 90000.
		activity.videoSeekBar.setMax((int) mp.getDuration());
		activity.videoSeekBar.setProgress(0);
	}
}
