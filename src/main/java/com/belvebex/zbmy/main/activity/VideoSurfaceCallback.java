/*
 * Attaches a player to its SurfaceView's surface when the surface is created.
 */
package com.belvebex.zbmy.main.activity;

import android.view.SurfaceHolder;

import io.vov.vitamio.MediaPlayer;

/** Shows a screen's video player on its surface once the surface exists. */
class VideoSurfaceCallback implements SurfaceHolder.Callback {
	final MediaPlayer player;

	VideoSurfaceCallback(MediaPlayer player) {
		this.player = player;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// setDisplay is only called when the surface is created; size changes and destruction
		// below do nothing.
		player.setDisplay(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
