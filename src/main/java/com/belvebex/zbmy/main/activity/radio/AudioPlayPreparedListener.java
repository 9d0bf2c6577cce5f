/*
 * Starts playback as soon as the player is prepared and sets the service's playing flag, which the
 * control receiver's toggle and pause branches read.
 */
package com.belvebex.zbmy.main.activity.radio;

import io.vov.vitamio.MediaPlayer;

class AudioPlayPreparedListener implements MediaPlayer.OnPreparedListener
{
	final AudioPlayService service;

	AudioPlayPreparedListener(AudioPlayService paramAudioPlayService) {
		this.service = paramAudioPlayService;
	}

	public void onPrepared(MediaPlayer paramMediaPlayer) {
		paramMediaPlayer.start();
		this.service.playing = true;
	}
}
