/*
 * Plays a live radio channel described by the LiveItemStruct in the launching intent, sending
 * start intents to AudioPlayService and following its state through LivingStatusReceiver. A
 * Handler and a Timer keep the now-playing programme current: one message right away, then a
 * RefreshTimerTask every minute, and onDestroy stops both. The static helpers for pages,
 * indicators, sleep timer and status filter are also used by the replay screen, so a change to
 * them reaches both screens.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvebex.zbmy.main.activity.BaseActivity;
import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.model.AudioInfo;
import com.belvebex.zbmy.main.model.AudiocastInfo;
import com.belvebex.zbmy.main.model.LiveItemStruct;
import com.belvebex.zbmy.main.model.PlayBillItemStruct;
import com.belvebex.zbmy.main.receiver.AlarmReceiver;
import com.belvebex.zbmy.main.task.OnlineCountTask;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.belvebex.zbmy.main.util.UrlTool;
import com.belvebex.zbmy.pingwu.R;
import com.jalrirex.protollib.util.DeviceUtils;
import com.ocean.util.AppTool;
import com.ocean.util.BitmapUtil;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 电台直播: the live stream of the radio channel "liStruct" (LiveItemStruct) through
 * AudioPlayService, with the programme now playing (refreshed every minute from today's bill), the
 * online count and a sleep timer.
 */
public class AudioLivingBroadcastActivity extends BaseActivity {
	/** What the room shows of the programme now playing. */
	public static class ProgramInfo {
		/**
		 * Filled only by getProgramInfo; the getters give other classes read access.
		 */
		String program_intro, host_name, program_disname, host_avatar;

		public String getProgram_intro() {
			return program_intro;
		}

		public String getHost_name() {
			return host_name;
		}

		public String getProgram_disname() {
			return program_disname;
		}

		public String getHost_avatar() {
			return host_avatar;
		}
	}

	LiveItemStruct liveItem;
	/**
	 * Holds the live item's id and title, copied in onCreate, for the online count task, the play
	 * intent and the programme-name fallback.
	 */
	AudioInfo channel = new AudioInfo();
	ProgramInfo programInfo;
	TextView programIntroText, channelNameText, hostNameText, nowPlayingText, onlineCountText;
	ImageView hostAvatarImage;
	View playBtn;
	LinearLayout indicatorLayout;
	Drawable indicatorSelectedDrawable, indicatorNormalDrawable;
	/**
	 * Receives the first refresh message from initData; onDestroy drops any messages still
	 * pending.
	 */
	Handler refreshHandler = new ProgramInfoHandler(this);
	/**
	 * A java.util.Timer runs its tasks on its own thread and keeps firing until cancelled, which
	 * onDestroy does.
	 */
	private final Timer refreshTimer = new Timer();
	private final BroadcastReceiver statusReceiver = new LivingStatusReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_audio_living_broadcast);
		liveItem = (LiveItemStruct) getIntent().getSerializableExtra("liStruct");
		if (liveItem == null) {
			finish();
			return;
		}
		channel.fc_id = liveItem.id;
		channel.fc_name = liveItem.title;
		pageName = "电台直播_" + liveItem.title;
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		View[] pages = buildPages(this, (ViewPager) findViewById(R.id.vpViewPager));
		hostAvatarImage = (ImageView) pages[0].findViewById(R.id.head_icon);
		nowPlayingText = (TextView) pages[0].findViewById(R.id.current_play);
		programIntroText = (TextView) pages[1].findViewById(R.id.detial);
		indicatorSelectedDrawable = BitmapUtil.getDrawable(this, R.drawable.yp_play_h);
		indicatorNormalDrawable = BitmapUtil.getDrawable(this, R.drawable.yp_play);
		indicatorLayout = (LinearLayout) findViewById(R.id.linearLayout_a);
		addIndicators(indicatorLayout, 2, indicatorSelectedDrawable, indicatorNormalDrawable);
		((ViewPager) findViewById(R.id.vpViewPager)).setOnPageChangeListener(new IndicatorPageChangeListener(this));
		channelNameText = (TextView) findViewById(R.id.channel_name);
		hostNameText = (TextView) findViewById(R.id.host_name);
		onlineCountText = (TextView) findViewById(R.id.online_count);
		// The seek row is used only for replay and is hidden here.
		findViewById(R.id.seek_row).setVisibility(View.GONE);
		playBtn = findViewById(R.id.play);
		playBtn.setOnClickListener(new LivingPlayClickListener(this));
		findViewById(R.id.timing).setOnClickListener(new SleepTimerClickListener(this, new LivingSleepTimerSelectListener(this)));
	}

	@Override
	protected void initData() {
		header.headTitleTv.setText(liveItem.title);
		registerReceiver(statusReceiver, statusFilter());
		showLoading();
		refreshHandler.sendEmptyMessage(0);
		// The first run comes one minute after the immediate refresh above, then every 60000 ms.
		refreshTimer.schedule(new RefreshTimerTask(this), 60000, 60000);
		new OnlineCountTask(new LivingOnlineCountCallback(this)).execute(channel.fc_id, DeviceUtils.getDeviceId(this));
	}

	/** The programme of today's bill playing now: its name, the day's bill as introduction. */
	ProgramInfo getProgramInfo(AudioInfo channel) {
		ProgramInfo info = new ProgramInfo();
		info.host_avatar = liveItem.thumb_mob;
		// A description, when present, comes first on its own line; otherwise the text starts with
		// the bill lines.
		info.program_intro = ObjTool.isNotNull(liveItem.description) ? liveItem.description + "\n" : "";
		// A null bill is treated as empty, so the loop adds nothing.
		List<PlayBillItemStruct> bill = liveItem.todayBillList != null ? liveItem.todayBillList : new ArrayList<PlayBillItemStruct>();
		// Each entry adds one line: the description Morning and an entry 08:00 to 09:00 titled
		// Headlines give Morning, a newline, 08:00-09:00  Headlines and a newline.
		for (PlayBillItemStruct p : bill)
			info.program_intro += p.start_time_str + "-" + p.end_time_str + "  " + p.title + "\n";
		// getCurPlayIndex must return NO_PLAY_BILL or a valid index into todayBillList; with no
		// current programme the channel name is shown instead.
		int now = liveItem.getCurPlayIndex();
		info.program_disname = now == LiveItemStruct.NO_PLAY_BILL ? channel.getFc_name() : bill.get(now).title;
		return info;
	}

	void sendPlayCommand(int flag) {
		Intent intent = new Intent(getApplicationContext(), AudioPlayService.class);
		intent.putExtra("url", liveItem.android_url);
		intent.putExtra("position", UrlTool.playPosition);
		intent.putExtra("flag", flag);
		// isLiving 1 marks a live stream; the replay screen sends 2.
		intent.putExtra("isLiving", 1);
		intent.putExtra("title", channel.fc_name);
		intent.putExtra("content", channel.fc_name);
		AudiocastInfo info = new AudiocastInfo();
		info.isLive = 1;
		info.cast_channel = channel.fc_name;
		info.cast_channel_id = channel.fc_id;
		// The start time is whole seconds as text: client time in milliseconds divided by 1000, so
		// 12,345 ms gives 12.
		info.start_time = String.valueOf(ClientInfoProvider.getCurrentTime() / 1000);
		intent.putExtra("audiocastInfo", info);
		startService(intent);
	}

	void startTiming(int minutes) {
		setSleepTimer(this, minutes);
	}

	/** Stops the player (AlarmReceiver) after the given minutes, replacing any earlier timer. */
	static void setSleepTimer(Activity a, int minutes) {
		// Request code 0 and a bare AlarmReceiver intent match the PendingIntent both cancel
		// listeners build, so AlarmManager treats them as one alarm and a new set replaces the
		// old; 60000L keeps the delay in long arithmetic, so 30 minutes gives 1,800,000 ms after
		// the current wall-clock time, and RTC_WAKEUP fires even while the device sleeps.
		PendingIntent sender = PendingIntent.getBroadcast(a, 0, new Intent(a, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis() + minutes * 60000L, sender);
		AppTool.tsMsg(a, minutes + "分钟后停止播放");
	}

	/** The room's two pages: picture with the programme now playing, and its text. */
	static View[] buildPages(Activity a, ViewPager pager) {
		// Both views are inflated without a parent; their order makes pages[0] the picture page
		// and pages[1] the text page for callers.
		View[] pages = {LayoutInflater.from(a).inflate(R.layout.view_audio_broadcast_image, null),
				LayoutInflater.from(a).inflate(R.layout.view_audio_living_broadcast_txt, null)};
		List<View> list = new ArrayList<View>();
		for (View p : pages)
			list.add(p);
		pager.setAdapter(new ViewPagerAdapter(list));
		return pages;
	}

	static void addIndicators(LinearLayout layout, int count, Drawable selected, Drawable normal) {
		// Only the first dot starts selected, matching the pager's first page; sizes are pixels,
		// 15 by 15 with a 25-pixel left gap.
		for (int i = 0; i < count; i++) {
			ImageView dot = new ImageView(layout.getContext());
			dot.setImageDrawable(i == 0 ? selected : normal);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
			params.leftMargin = 25;
			layout.addView(dot, params);
		}
	}

	static IntentFilter statusFilter() {
		// Each call builds a new filter, so callers can add actions without affecting each other.
		IntentFilter filter = new IntentFilter(AudioPlayService.ACTION_WIDGET_UPDATE_START);
		filter.addAction(AudioPlayService.ACTION_WIDGET_UPDATE_PAUSE);
		filter.addAction(AudioPlayService.ACTION_WIDGET_UPDATE_STOP);
		return filter;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer and clearing pending messages stops refreshes once the screen is
		// gone.
		refreshTimer.cancel();
		refreshHandler.removeCallbacksAndMessages(null);
		// The receiver is registered only after onCreate passes the live item check, so the same
		// check guards unregistering.
		if (liveItem != null)
			unregisterReceiver(statusReceiver);
	}
}
