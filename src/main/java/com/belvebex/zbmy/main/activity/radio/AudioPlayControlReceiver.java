/*
 * Receives control broadcasts for AudioPlayService and applies them to its media player and
 * notification: a seek given as a percentage, a play/pause toggle, a stop and a pause. After
 * resuming or pausing it sends a widget-update broadcast carrying currentUrl, which the status
 * receivers match against the track they show.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.LogUtils;

class AudioPlayControlReceiver extends BroadcastReceiver {

	AudioPlayControlReceiver(AudioPlayService service) {
		this.service = service;
	}

	final AudioPlayService service;

	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if (AudioPlayService.ACTION_AUDIO_PLAY_ONE.equals(action)) {
			// "pos" is a percentage from the seek bar; for example, pos 25 on a 200000 ms track
			// seeks to 200000 * 25 / 100 = 50000 ms. Multiplying before dividing keeps small
			// percentages from rounding to zero.
			int i1 = intent.getExtras().getInt("pos");
			LogUtils.e("progress_sercice===" + i1);

			if (this.service.mediaPlayer != null) {
				this.service.mediaPlayer
						.seekTo(this.service.mediaPlayer.getDuration() * i1
								/ 100L);
			}

		} else if (AudioPlayService.ACTION_UPDATE_STATUS.equals(action)) {
			if (this.service.mediaPlayer != null) {
				// This is the toggle. When playing, the notification switches to the play icon and
				// playback pauses; otherwise it switches to the pause icon and the player resumes.
				if (this.service.playing) {
					this.service.showNotification(
							this.service.defaultTitle,
							AudioPlayService.NOTIFICATION_ID,
							this.service.smallIconRes,
							R.drawable.tz_play_yp,
							this.service.title,
							this.service.description);

					this.service.pausePlayback();
					this.service.playing = false;
				} else {
					this.service.showNotification(
							this.service.defaultTitle,
							AudioPlayService.NOTIFICATION_ID,
							this.service.smallIconRes,
							R.drawable.tz_pause_yp,
							this.service.title,
							this.service.description);
					if (this.service.mediaPlayer != null) {
						this.service.mediaPlayer.start();
						this.service.playing = true;
					}

					// Only the resume branch of the toggle sends a widget start update, and it
					// includes the url only when currentUrl is set.
					Intent localIntent = new Intent();
					localIntent.setAction(AudioPlayService.ACTION_WIDGET_UPDATE_START);
					if (this.service.currentUrl != null) {
						localIntent.putExtra("url", this.service.currentUrl);
					}
					this.service.sendBroadcast(localIntent);
				}
			}

		} else if (AudioPlayService.ACTION_WIDGET_UPDATE_STOP
				.equals(action)) {
			this.service.stopPlayback();
		} else if (AudioPlayService.ACTION_AUDIO_PAUSE.equals(action)) {
			// A pause is ignored when nothing is playing, so repeated pause broadcasts do not
			// resend the notification or the pause update.
			if (this.service.playing) {
				this.service.playing = false;
				this.service.pausePlayback();
				this.service.showNotification(
						this.service.defaultTitle,
						AudioPlayService.NOTIFICATION_ID,
						this.service.smallIconRes,
						R.drawable.tz_play_yp,
						this.service.title,
						this.service.description);
				Intent localIntent = new Intent();
				localIntent.setAction(AudioPlayService.ACTION_WIDGET_UPDATE_PAUSE);

				if (this.service.currentUrl != null) {
					localIntent.putExtra("url", this.service.currentUrl);
				}
				this.service.sendBroadcast(localIntent);
			}
		}
	}
}
