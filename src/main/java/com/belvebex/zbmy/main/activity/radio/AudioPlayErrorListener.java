/*
 * Logs the extra code of a player error and returns false, which reports the error to the player
 * as not handled.
 */
package com.belvebex.zbmy.main.activity.radio;

import com.ocean.util.LogUtils;

import io.vov.vitamio.MediaPlayer;

class AudioPlayErrorListener implements MediaPlayer.OnErrorListener
{
	final AudioPlayService service;

	AudioPlayErrorListener(AudioPlayService paramAudioPlayService) {
		this.service = paramAudioPlayService;
	}

	public boolean onError(MediaPlayer paramMediaPlayer, int what, int extra) {
		LogUtils.e(extra + "----------++++++++++++-------------");
		return false;
	}
}
