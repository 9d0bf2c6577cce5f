/*
 * Connects VideoHuiFangActivity's seek bar to the clock label and to restarting the stream.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.SeekBar;

import com.ocean.util.DateTool;

/** VideoHuiFangActivity's bar: the time follows it, and letting go plays from there. */
class VideoHuiFangSeekListener implements SeekBar.OnSeekBarChangeListener {
	final VideoHuiFangActivity activity;

	VideoHuiFangSeekListener(VideoHuiFangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
		// Progress is seconds from the programme's start: 630 shows startTime + 630000 ms. The
		// long literal keeps the product in long arithmetic.
		activity.currentTv.setText(DateTool.parseDateString(activity.startTime + progress * 1000L, "HH:mm:ss"));
	}

	@Override
	public void onStartTrackingTouch(SeekBar s) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar s) {
		// Only releasing the bar restarts the stream, so dragging does not reload it on every
		// step.
		activity.offsetSeconds = s.getProgress();
		activity.playFromOffset();
	}
}
