/*
 * Applies AudioPlayService broadcasts to AudioHuiFangBroadcastActivity when their "url" equals
 * playUrl exactly. Start, pause and stop set the activity's playing flag and its button. Each
 * status-start tick adds one to playedSeconds, records it in lastTimeMap and updates the clock
 * label and seek bar, so the position is counted from ticks rather than read from the player.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.ocean.util.DateTool;

class HuiFangStatusReceiver extends BroadcastReceiver
{
	HuiFangStatusReceiver(AudioHuiFangBroadcastActivity activity)
	{
		this.activity = activity;
	}

	final AudioHuiFangBroadcastActivity activity;

	public void onReceive(Context arg1, Intent intent)
	{
		if (intent != null) {
			String url = intent.getStringExtra("url");

			if ((url != null) && (url.equals(this.activity.playUrl))) {
				String action = intent.getAction();
				if (action != null)
				{
					if (AudioPlayService.ACTION_WIDGET_UPDATE_START.equals(action)) {
						if (this.activity.playBtn != null) {
							this.activity.playing = true;
							this.activity.playBtn.setSelected(true);
						}

					}
					else if (AudioPlayService.ACTION_WIDGET_UPDATE_PAUSE.equals(action)) {
						if (this.activity.playBtn != null) {
							this.activity.playing = false;
							this.activity.playBtn.setSelected(false);
						}
					}
					else if (AudioPlayService.ACTION_WIDGET_UPDATE_STOP.equals(action)) {
						if (this.activity.playBtn != null) {
							this.activity.playing = false;
							this.activity.playBtn.setSelected(false);
						}
						// The bar is reset only when both views exist; the playing flag and button
						// are cleared again with it.
						if ((this.activity.seekBar != null) && (this.activity.playBtn != null)) {
							this.activity.seekBar.setProgress(0);

							this.activity.playing = false;
							this.activity.playBtn.setSelected(false);
						}

					}
					else if (AudioPlayService.ACTION_UPDATE_STATUS_START.equals(action)) {
						// Each broadcast counts as one second, and the value is stored under the
						// fixed key "url".
						this.activity.playedSeconds += 1L;
						CustomApplication.lastTimeMap.put("url", Long.valueOf(this.activity.playedSeconds));
						// The label shows the programme start plus the seconds played, converted
						// to milliseconds for DateTool.
						this.activity.currentTimeTv.setText(DateTool.parseDateString((this.activity.program.getStarttime() + this.activity.playedSeconds) * 1000L, "HH:mm:ss"));

						this.activity.seekBar.setProgress((int)this.activity.playedSeconds);
					}
				}
			}
		}
	}
}
