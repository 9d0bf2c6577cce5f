/*
 * Handles VideoZBActivity's player events and keeps the play button's selected state matching
 * playback.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.util.AppTool;

import io.vov.vitamio.MediaPlayer;

/** VideoZBActivity's player: plays once prepared; the play button shows whether it plays. */
class VideoPlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
	final VideoZBActivity activity;

	VideoPlayerListener(VideoZBActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Playback starts as soon as preparation ends, with no user tap.
		mp.start();
		activity.playBtn.setSelected(true);
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.playBtn.setSelected(false);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		activity.playBtn.setSelected(false);
		AppTool.tsMsg(activity.context, "视频无法播放");
		// Returning true marks the error as handled by this listener, after the button is reset
		// and a toast is shown.
		return true;
	}
}
