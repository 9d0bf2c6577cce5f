package com.belvebex.zbmy.main.activity.radio;

import android.content.Intent;

import java.util.TimerTask;

/**
 * Periodic task that broadcasts the playback position while the player is playing.
 */
class ProgressTimerTask extends TimerTask
{
	ProgressTimerTask(AudioPlayService service) {
		this.service = service;
	}

	final AudioPlayService service;

	/**
	 * Catches everything because an exception thrown from run() would cancel the whole Timer.
	 */
	public void run() {
		try {
			if ((this.service.mediaPlayer != null) && (this.service.mediaPlayer.isPlaying())) {
				Intent localIntent = new Intent();
				localIntent.setAction(AudioPlayService.ACTION_AUDIO_PLAY);
				// Percentage of the track, as a long because of 100L. For example, 30000 of 120000
				// ms gives 25. An unknown length (0 or below, as for a live stream) gives 0.
				localIntent.putExtra("pos", this.service.mediaPlayer.getDuration() > 0 ? this.service.mediaPlayer.getCurrentPosition() * 100L / this.service.mediaPlayer.getDuration() : 0L);
				localIntent.putExtra("duration", this.service.mediaPlayer.getDuration());
				localIntent.putExtra("currentPostion", this.service.mediaPlayer.getCurrentPosition());

				// Receivers drop updates whose url does not match their own stream.
				if (this.service.currentUrl != null) {
					localIntent.putExtra("url", this.service.currentUrl);
				}

				this.service.sendBroadcast(localIntent);
			}
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}
}
