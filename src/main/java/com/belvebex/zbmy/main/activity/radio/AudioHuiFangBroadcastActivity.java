/*
 * Plays back one past programme of a radio channel, both taken from the launching intent, by
 * asking ReplayUrlTask for the channel's time-shift stream and then driving AudioPlayService with
 * start intents. onCreate checks the extras and builds castTime, then calls initViews before
 * initData, because initData fills views that initViews looks up. The play button, seek bar, page
 * indicator and sleep timer are handled by separate listener classes that read and write this
 * activity's package-private fields, such as playing and playUrl. A receiver registered in
 * initData and removed in onDestroy follows the service's state.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvebex.zbmy.main.activity.BaseActivity;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.AudioInfo;
import com.belvebex.zbmy.main.model.AudioPlayBillList;
import com.belvebex.zbmy.main.task.OnlineCountTask;
import com.belvebex.zbmy.main.task.ReplayUrlTask;
import com.belvebex.zbmy.main.util.UrlTool;
import com.belvebex.zbmy.pingwu.R;
import com.jalrirex.protollib.util.DeviceUtils;
import com.ocean.util.BitmapUtil;
import com.ocean.util.DateTool;

/**
 * 电台回放: replays the programme "program" (AudioPlayBillList.Program) of the radio channel
 * "audioInfo" (AudioInfo) from the channel's time-shift stream, with seeking inside the programme,
 * the online count and a sleep timer.
 */
public class AudioHuiFangBroadcastActivity extends BaseActivity {
	/**
	 * Set from the intent in onCreate; later methods read it without a null check, which holds
	 * because onCreate finishes early when it is missing.
	 */
	AudioInfo channel;
	AudioPlayBillList.Program program;
	/**
	 * playUrl stays null until a stream is loaded, and HuiFangPlayClickListener uses that null to
	 * tell the first tap from later ones.
	 */
	String castTime, playUrl;
	/** Seconds played from the programme's start; the stream restarts there. */
	long playedSeconds;
	/**
	 * Whether the button last asked for playing; HuiFangPlayClickListener sends the opposite
	 * command and then flips it.
	 */
	boolean playing;
	View playBtn;
	SeekBar seekBar;
	TextView currentTimeTv, onlineCountTv;
	ImageView thumbImage;
	LinearLayout indicatorLayout;
	Drawable selectedDrawable, unselectedDrawable;
	private HuiFangStatusReceiver statusReceiver;

	/** A stream time: ms as yyyyMMddHHmmss (local time). */
	public static String formatStreamTime(long ms) {
		return AudioPlayService.formatTimestamp(ms);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_audio_living_broadcast);
		channel = (AudioInfo) getIntent().getSerializableExtra("audioInfo");
		program = (AudioPlayBillList.Program) getIntent().getSerializableExtra("program");
		if (channel == null || program == null) {
			finish();
			return;
		}
		// Start and end are each scaled by 1000 before formatting and joined by a dash, so a
		// programme from 09:00 to 10:00 gives 09:00-10:00.
		castTime = DateTool.parseDateString(program.getStarttime() * 1000, "HH:mm") + "-"
				+ DateTool.parseDateString(program.getEndtime() * 1000, "HH:mm");
		pageName = "回放_" + channel.getFc_name();
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		ViewPager pager = (ViewPager) findViewById(R.id.vpViewPager);
		View[] pages = AudioLivingBroadcastActivity.buildPages(this, pager);
		thumbImage = (ImageView) pages[0].findViewById(R.id.head_icon);
		((TextView) pages[0].findViewById(R.id.current_play)).setText(program.getProgram_name());
		((TextView) pages[1].findViewById(R.id.detial)).setText(channel.getFc_name() + "\n" + program.getDay() + "  " + castTime
				+ "\n" + program.getProgram_name());
		selectedDrawable = BitmapUtil.getDrawable(this, R.drawable.yp_play_h);
		unselectedDrawable = BitmapUtil.getDrawable(this, R.drawable.yp_play);
		indicatorLayout = (LinearLayout) findViewById(R.id.linearLayout_a);
		AudioLivingBroadcastActivity.addIndicators(indicatorLayout, 2, selectedDrawable, unselectedDrawable);
		pager.setOnPageChangeListener(new HuiFangPageChangeListener(this));
		((TextView) findViewById(R.id.channel_name)).setText(channel.getFc_name());
		((TextView) findViewById(R.id.host_name)).setText(program.getDay() + "  " + castTime);
		onlineCountTv = (TextView) findViewById(R.id.online_count);
		currentTimeTv = (TextView) findViewById(R.id.tv_time_current1);
		currentTimeTv.setText(DateTool.parseDateString(program.getStarttime() * 1000, "HH:mm:ss"));
		((TextView) findViewById(R.id.tv_time_total1)).setText(DateTool.parseDateString(program.getEndtime() * 1000, "HH:mm:ss"));
		seekBar = (SeekBar) findViewById(R.id.seekbar1);
		// One step per second of the programme, counted from its start: a programme from 09:00 to
		// 10:00 gives 3600 steps.
		seekBar.setMax((int) (program.getEndtime() - program.getStarttime()));
		seekBar.setOnSeekBarChangeListener(new HuiFangSeekListener(this));
		playBtn = findViewById(R.id.play);
		playBtn.setOnClickListener(new HuiFangPlayClickListener(this));
		findViewById(R.id.timing).setOnClickListener(new SleepTimerClickListener(this, new HuiFangSleepTimerSelectListener(this)));
	}

	@Override
	protected void initData() {
		header.headTitleTv.setText(program.getProgram_name());
		statusReceiver = new HuiFangStatusReceiver(this);
		// statusFilter returns a fresh filter, so the replay-only start action added here does not
		// reach the live screen's filter.
		android.content.IntentFilter filter = AudioLivingBroadcastActivity.statusFilter();
		filter.addAction(AudioPlayService.ACTION_UPDATE_STATUS_START);
		registerReceiver(statusReceiver, filter);
		// Channels carry no picture: the loader answers at once and the disc starts turning.
		CustomApplication.instance.getImageLoader().displayImage(null, thumbImage, CustomApplication.videoImageOptions,
				new ImageAnimationListener(this));
		// The count comes back in HuiFangOnlineCountCallback; the request carries the channel id
		// and this device's id.
		new OnlineCountTask(new HuiFangOnlineCountCallback(this)).execute(channel.getFc_id(), DeviceUtils.getDeviceId(this));
	}

	/** Asks for the channel's time-shift stream; HuiFangPlayCallback starts it at playedSeconds. */
	void playAudio(int flag) {
		// The button state is set before the stream address arrives, so a tap shows at once; flag
		// is also handed on to the callback.
		playing = flag == 1;
		playBtn.setSelected(playing);
		new ReplayUrlTask(new HuiFangPlayCallback(this, flag)).execute(channel.getFc_id());
	}

	/** Pauses (2) or resumes (1) the stream now loaded. */
	void sendCommand(int flag) {
		// isLiving 2 marks a replay, where the live screen sends 1; the position comes from the
		// shared UrlTool.playPosition, not from this activity.
		Intent intent = new Intent(getApplicationContext(), AudioPlayService.class);
		intent.putExtra("url", playUrl);
		intent.putExtra("position", UrlTool.playPosition);
		intent.putExtra("flag", flag);
		intent.putExtra("isLiving", 2);
		intent.putExtra("title", channel.getFc_name());
		startService(intent);
	}

	void setAlarm(int minutes) {
		// Uses the live screen's helper, so both screens set and cancel the same alarm.
		AudioLivingBroadcastActivity.setSleepTimer(this, minutes);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The receiver is still null when onCreate finished early, so unregistering is guarded.
		if (statusReceiver != null)
			unregisterReceiver(statusReceiver);
	}
}
