/*
 * Keeps the media player and the progress label in step with the play screen's seek bar.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.SeekBar;

// 播放界面进度条拖动
class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final TxtImgActivity activity;

	ProgressSeekListener(TxtImgActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser)
	{
		// Negative progress is ignored. Only a user drag seeks the player, but every non-negative
		// change, including programmatic ones, refreshes the time label.
		if (progress >= 0)
		{
			if (fromUser)
			{
				activity.mediaPlayer.seekTo(progress);
			}
			activity.progressText.setText(activity.formatTime(progress));
		}
	}
}
