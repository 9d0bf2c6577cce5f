/*
 * Sends the seek bar position to the play service only when the user releases the thumb. It goes
 * out as an ACTION_AUDIO_PLAY_ONE broadcast, whose "pos" the control receiver reads as a
 * percentage of the track.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.content.Intent;
import android.widget.SeekBar;

class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	final AudioActivity activity;

	AudioSeekBarListener(AudioActivity activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		Intent localIntent = new Intent();
		localIntent.setAction(AudioPlayService.ACTION_AUDIO_PLAY_ONE);
		// Progress changes during a drag are ignored, so seeking happens once, on release.
		localIntent.putExtra("pos", seekBar.getProgress());
		this.activity.sendBroadcast(localIntent);
	}
}
