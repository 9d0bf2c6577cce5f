/*
 * Updates AudioActivity's play button, seek bar and time labels from service broadcasts. A
 * broadcast is applied only if its "url" matches the loaded content's audiourl by
 * UrlTool.isSameUrl, so updates for other tracks are ignored. Start, pause and stop set the button
 * state, and any other action is read as a progress update.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvebex.zbmy.main.util.UrlTool;

class AudioStatusReceiver extends BroadcastReceiver
{
	AudioStatusReceiver(AudioActivity activity)
	{
		this.activity = activity;
	}

	final AudioActivity activity;

	public void onReceive(Context arg1, Intent intent)
	{
		if (intent != null) {
			String url = intent.getStringExtra("url");

			// Until content has loaded nothing can match, so every broadcast is dropped.
			if ((url != null) && (this.activity.content != null) && (UrlTool.isSameUrl(url, this.activity.content.audiourl))) {
				String action = intent.getAction();
				if (action != null)
				{
					if (AudioPlayService.ACTION_WIDGET_UPDATE_START.equals(action)) {
						if (this.activity.playBtn != null)
							this.activity.playBtn.setSelected(true);
					}
					else if (AudioPlayService.ACTION_WIDGET_UPDATE_PAUSE.equals(action)) {
						if (this.activity.playBtn != null)
							this.activity.playBtn.setSelected(false);
					}
					else if (AudioPlayService.ACTION_WIDGET_UPDATE_STOP.equals(action)) {
						if (this.activity.playBtn != null)
							this.activity.playBtn.setSelected(false);

						if ((this.activity.seekBar != null) && (this.activity.playBtn != null)) {
							this.activity.seekBar.setProgress(0);
						}

					}
					else {
						// A missing extra reads as 0, so the labels show formatTime(0) and the bar
						// resets.
						long pro = intent.getLongExtra("pos", 0L);
						long currentTime = intent.getLongExtra("currentPostion", 0L);
						long totalTime = intent.getLongExtra("duration", 0L);

						if (this.activity.currentTimeTv != null) {
							this.activity.currentTimeTv.setText(this.activity.formatTime(currentTime));
						}

						if (this.activity.totalTimeTv != null) {
							this.activity.totalTimeTv.setText(this.activity.formatTime(totalTime));
						}

						if ((this.activity.seekBar != null) && (this.activity.playBtn != null)) {
							this.activity.seekBar.setProgress((int)pro);

							// A pos of -1 shows the button as not playing; any other value,
							// including 0, shows it as playing.
							if (pro == -1L)
								this.activity.playBtn.setSelected(false);
							else
								this.activity.playBtn.setSelected(true);
						}
					}
				}
			}
		}
	}
}
