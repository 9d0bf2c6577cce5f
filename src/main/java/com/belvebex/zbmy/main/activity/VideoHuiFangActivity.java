/*
 * Replays a past programme by reusing VideoZBActivity's player and replacing its data loading.
 * initData reads the time range from extras, sizes the seek bar in seconds and starts playback at
 * offsetSeconds. VideoHuiFangSeekListener sets offsetSeconds and calls playFromOffset again, and
 * onTick, driven by ticker, moves the bar.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvebex.zbmy.main.activity.radio.AudioHuiFangBroadcastActivity;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.DateTool;
import com.ocean.util.StringTool;

/**
 * 回放: plays a past TV programme from the channel's time-shift stream "android_url_hf" between
 * "wsStreamTimeABS" and "wsStreamTimeABSEnd" (ms), titled "title" / "conTitle", with seeking
 * inside the programme.
 */
public class VideoHuiFangActivity extends VideoZBActivity {
	private String baseUrl;
	/**
	 * startTime and endTime are milliseconds; offsetSeconds is seconds after startTime and is 0
	 * until the user seeks.
	 */
	long startTime, endTime, offsetSeconds;
	private SeekBar seekBar;
	TextView currentTv;

	@Override
	protected void initData() {
		baseUrl = getIntent().getStringExtra("android_url_hf");
		startTime = StringTool.strIntoLong(getIntent().getStringExtra("wsStreamTimeABS"));
		endTime = StringTool.strIntoLong(getIntent().getStringExtra("wsStreamTimeABSEnd"));
		String title = getIntent().getStringExtra("title"), conTitle = getIntent().getStringExtra("conTitle");
		pageName = getIntent().getStringExtra("category") + "_" + title;
		header.headTitleTv.setText(title);
		header.headRightTv.setVisibility(View.GONE);
		titleTv.setText(conTitle);
		billTv.setText(DateTool.parseDateString(startTime, "MM-dd HH:mm") + "-" + DateTool.parseDateString(endTime, "HH:mm"));
		currentTv = (TextView) findViewById(R.id.tv_time_current1);
		((TextView) findViewById(R.id.tv_time_total1)).setText(DateTool.parseDateString(endTime, "HH:mm:ss"));
		seekBar = (SeekBar) findViewById(R.id.seekbar1);
		// The bar counts seconds of the programme: 10:00:00 to 11:00:00 is 3600000 ms, which gives
		// a maximum of 3600.
		seekBar.setMax((int) ((endTime - startTime) / 1000));
		seekBar.setOnSeekBarChangeListener(new VideoHuiFangSeekListener(this));
		playFromOffset();
		// Starts the inherited tick, which drives onTick below.
		ticker.post(tick);
	}

	/** The stream restarts offsetSeconds after the programme's start. */
	void playFromOffset() {
		// Adds the range with "&" if the URL already has a query, otherwise with "?". Example:
		// offset 600 starts at startTime + 600000 ms. A null baseUrl is passed on as null.
		play(baseUrl == null ? null : baseUrl + (baseUrl.contains("?") ? "&" : "?") + "wsStreamTimeABS="
				+ AudioHuiFangBroadcastActivity.formatStreamTime(startTime + offsetSeconds * 1000) + "&wsStreamTimeABSEnd="
				+ AudioHuiFangBroadcastActivity.formatStreamTime(endTime));
	}

	@Override
	void onTick() {
		if (mediaPlayer.isPlaying())
			seekBar.setProgress((int) (offsetSeconds + mediaPlayer.getCurrentPosition() / 1000));
	}
}
