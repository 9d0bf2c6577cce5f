/*
 * Turns the stream address returned by a request into a time-bounded playback URL and starts
 * AudioPlayService with it. The window runs from the programme start plus playedSeconds to the
 * programme end. The URL is saved as playUrl, which HuiFangStatusReceiver compares with incoming
 * broadcasts, and an AudiocastInfo describing the programme goes with the intent.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.content.Intent;

import com.belvebex.zbmy.main.model.AudiocastInfo;
import com.belvebex.zbmy.main.util.UrlTool;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

class HuiFangPlayCallback implements NetCallBack
{
	HuiFangPlayCallback(AudioHuiFangBroadcastActivity activity, int flag)
	{
		this.activity = activity;
		this.flag = flag;
	}

	final AudioHuiFangBroadcastActivity activity;
	final int flag;

	public void onError(Object[] params)
	{
	}

	public void onSuccess(Object[] params)
	{
		// Programme times are in seconds and are multiplied by 1000 for formatStreamTime; for
		// example, a start of 1000 with 30 seconds played formats 1030000 ms. The parameters are
		// joined with "&", so params[0] must already carry a query string.
		this.activity.playUrl = (params[0] + "&wsStreamTimeABS=" + AudioHuiFangBroadcastActivity.formatStreamTime((this.activity.program.getStarttime() + this.activity.playedSeconds) * 1000L) + "&wsStreamTimeABSEnd=" + AudioHuiFangBroadcastActivity.formatStreamTime(this.activity.program.getEndtime() * 1000L));

		LogUtils.e("audioUrl++++++++++" + this.activity.playUrl);
		Intent localIntent = new Intent(this.activity.getApplicationContext(), AudioPlayService.class);
		localIntent.putExtra("url", this.activity.playUrl);
		localIntent.putExtra("position", UrlTool.playPosition);
		localIntent.putExtra("flag", this.flag);
		localIntent.putExtra("isLiving", 2);
		long endTime = this.activity.program.getEndtime();
		// startTime and endTime are passed in seconds and match the bounds built into the URL.
		long startTime = this.activity.program.getStarttime() + this.activity.playedSeconds;
		localIntent.putExtra("startTime", startTime);
		localIntent.putExtra("endTime", endTime);
		localIntent.putExtra("audioUrl", params[0] + "");
		localIntent.putExtra("title", this.activity.channel.getFc_name());
		localIntent.putExtra("content", this.activity.channel.getFc_name());

		AudiocastInfo info = new AudiocastInfo();
		info.isLive = 0;
		info.cast_channel = this.activity.channel.getFc_name();
		info.cast_datetime = this.activity.program.getDay() + "_" + this.activity.castTime;
		info.cast_title = this.activity.program.getProgram_name();
		// This is the full programme span in seconds with an "s" suffix, whatever the value of
		// playedSeconds.
		info.video_length = this.activity.program.getEndtime() - this.activity.program.getStarttime() + "s";
		info.loading_length = "0s";
		// Keeps only the first 10 characters of the current time written as a decimal string.
		info.start_time = String.valueOf(ClientInfoProvider.getCurrentTime()).substring(0, 10);
		info.end_time = "";

		localIntent.putExtra("audiocastInfo", info);
		this.activity.startService(localIntent);
	}
}
