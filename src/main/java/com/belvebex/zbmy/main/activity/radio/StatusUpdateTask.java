/*
 * Timer task that runs only while the service's player is playing. On each such run it sends the
 * stored intent as ACTION_UPDATE_STATUS_START with currentUrl and adds one to the service's
 * startTime. The same Intent is reused every run, so an earlier url extra remains if currentUrl
 * later becomes null.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.content.Intent;

import java.util.TimerTask;

class StatusUpdateTask extends TimerTask
{
	StatusUpdateTask(AudioPlayService service, Intent intent) {
		this.service = service;
		this.intent = intent;
	}

	final AudioPlayService service;
	final Intent intent;

	public void run() {
		try {
			if ((this.service.mediaPlayer != null) && (this.service.mediaPlayer.isPlaying())) {
				this.intent.setAction(AudioPlayService.ACTION_UPDATE_STATUS_START);

				if (this.service.currentUrl != null) {
					this.intent.putExtra("url", this.service.currentUrl);
				}

				this.service.sendBroadcast(this.intent);
				this.service.startTime += 1;
			}
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}
}
