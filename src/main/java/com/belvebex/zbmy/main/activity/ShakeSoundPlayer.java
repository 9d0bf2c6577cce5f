/*
 * Owns one MediaPlayer for a shake screen. Both play methods release the previous player before
 * creating the next, so two sounds never play at once, and release lets the screen free the player
 * when it is done.
 */
package com.belvebex.zbmy.main.activity;

import android.media.MediaPlayer;

import com.ocean.util.LogUtils;

/**
 * The sounds of a shake screen (NXShakeActivity, NXXCYShakeActivity): one player at a time, for a
 * bundled sound or a downloaded file.
 */
class ShakeSoundPlayer {
	final BaseActivity activity;
	private MediaPlayer player;

	ShakeSoundPlayer(BaseActivity activity) {
		this.activity = activity;
	}

	/** Plays a bundled sound in place of the last one; done hears its end. False if it cannot play. */
	boolean play(int rawId, MediaPlayer.OnCompletionListener done) {
		release();
		// MediaPlayer.create returns null when the resource cannot be prepared; play then reports
		// false.
		player = MediaPlayer.create(activity, rawId);
		if (player == null) {
			return false;
		}
		player.setOnCompletionListener(done);
		player.start();
		return true;
	}

	/** Plays a downloaded sound file in place of the last one; done hears its end. False if it cannot play. */
	boolean play(String path, MediaPlayer.OnCompletionListener done) {
		try {
			release();
			player = new MediaPlayer();
			player.setDataSource(path);
			player.setOnCompletionListener(done);
			// prepare blocks until the file is ready, so start can follow at once. An unreadable
			// path throws into the catch instead.
			player.prepare();
			player.start();
			return true;
		} catch (Exception e) {
			// The failure goes to the activity's handleException and to the log, and the caller
			// gets false.
			activity.handleException(e, activity);
			LogUtils.e(activity.getClass().getName() + ":playSoundFile " + e.getMessage());
			return false;
		}
	}

	void release() {
		if (player != null) {
			// Frees the player's native resources.
			player.release();
		}
	}
}
