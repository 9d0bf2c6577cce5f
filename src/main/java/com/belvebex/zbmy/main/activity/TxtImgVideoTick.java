/*
 * Keeps TxtImgActivity's video seek bar in step with playback.
 */
package com.belvebex.zbmy.main.activity;

/** Once posted, moves TxtImgActivity's video bar along with the playing video every second. */
class TxtImgVideoTick implements Runnable {
	final TxtImgActivity activity;

	TxtImgVideoTick(TxtImgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The position is in milliseconds, matching the maximum set by
		// TxtImgVideoPreparedListener. A paused or missing player leaves the bar where it is.
		if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying())
			activity.videoSeekBar.setProgress((int) activity.mediaPlayer.getCurrentPosition());
		// It always schedules itself again, so it keeps running once posted until it is removed
		// from ticker.
		activity.ticker.postDelayed(this, 1000);
	}
}
