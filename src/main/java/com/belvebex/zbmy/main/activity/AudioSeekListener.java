/*
 * Turns a finished drag on the audio seek bar into a broadcast to the audio play service, which
 * carries the bar's final progress as the requested position.
 */
package com.belvebex.zbmy.main.activity;

import android.content.Intent;
import android.widget.SeekBar;

import com.belvebex.zbmy.main.activity.radio.AudioPlayService;

/**
 * 拖动音频滚动条
 */
class AudioSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final TxtImgActivity activity;

	AudioSeekListener(TxtImgActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		// Only the release of the thumb sends a broadcast, so the service is not messaged on every
		// step of the drag.
		Intent intent = new Intent();
		intent.setAction(AudioPlayService.ACTION_AUDIO_PLAY_ONE);
        intent.putExtra("pos", seekBar.getProgress());
        activity.sendBroadcast(intent);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser)
	{

	}
}
