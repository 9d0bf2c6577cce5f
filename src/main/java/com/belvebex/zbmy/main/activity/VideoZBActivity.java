/*
 * Plays one live channel. initViews wires a Vitamio MediaPlayer to the surface, registers a single
 * listener object for the prepared, completion and error events, and hooks up the play button.
 * initData then picks the channel from the intent. A ready LiveItemStruct goes straight to
 * showLive, which fills the titles, the now-playing bill and the 节目单 button and then calls play.
 * Otherwise, when conID is set, a live list is fetched and LiveListCallBack takes over. onDestroy
 * removes the tick and releases the player.
 */
package com.belvebex.zbmy.main.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.LiveItemStruct;
import com.belvebex.zbmy.main.task.LiveListTask;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import io.vov.vitamio.MediaPlayer;

/**
 * 直播: plays a TV channel's live stream on the Vitamio player. The channel is "liStruct"
 * (LiveItemStruct), or "catID"/"conID": a live channel of that category, else a content whose
 * stream is looked up. The header's 节目单 opens the channel's play bills.
 */
public class VideoZBActivity extends BaseActivity {
	MediaPlayer mediaPlayer;
	TextView titleTv, billTv;
	View playBtn, seekRow;
	LiveItemStruct liveItem;
	String catId, conId;
	/**
	 * The Handler is created with the activity, on the UI thread, so ticks run on that thread; the
	 * tick repeats every 1000 ms once it has been posted.
	 */
	final Handler ticker = new Handler();
	final Runnable tick = new VideoTickRunnable(this);
	final NetCallBack contentCallBack = new VideoContentCallBack(this);
	private final NetCallBack liveListCallBack = new LiveListCallBack(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_video_play);
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		titleTv = (TextView) findViewById(R.id.video_title);
		billTv = (TextView) findViewById(R.id.video_bill);
		seekRow = findViewById(R.id.seek_row);
		playBtn = findViewById(R.id.play);
		mediaPlayer = new MediaPlayer(this);
		((SurfaceView) findViewById(R.id.video_surface)).getHolder().addCallback(new VideoSurfaceCallback(mediaPlayer));
		VideoPlayerListener playerListener = new VideoPlayerListener(this);
		mediaPlayer.setOnPreparedListener(playerListener);
		mediaPlayer.setOnCompletionListener(playerListener);
		mediaPlayer.setOnErrorListener(playerListener);
		playBtn.setOnClickListener(new VideoPlayClickListener(this));
	}

	@Override
	protected void initData() {
		String from = getIntent().getStringExtra("wAct");
		// "wAct" names the calling screen for pageName; without it the page is named 直播.
		pageName = ObjTool.isNotNull(from) ? from : "直播";
		// Live streams have no seek row, and the 节目单 button stays hidden until showLive finds a
		// playbillid.
		seekRow.setVisibility(View.GONE);
		header.headRightTv.setVisibility(View.GONE);
		liveItem = (LiveItemStruct) getIntent().getSerializableExtra("liStruct");
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		// With neither liStruct nor conID, nothing is loaded and the screen keeps its empty views.
		if (liveItem != null) {
			showLive();
		} else if (ObjTool.isNotNull(conId)) {
			showLoading();
			new LiveListTask(liveListCallBack).execute(catId);
		}
	}

	void showLive() {
		header.headTitleTv.setText(liveItem.title);
		titleTv.setText(liveItem.title);
		// getCurPlayIndex returns NO_PLAY_BILL when no bill is on now; any other value indexes
		// todayBillList, for example 2 shows the title of the third bill.
		int now = liveItem.getCurPlayIndex();
		if (now != LiveItemStruct.NO_PLAY_BILL)
			billTv.setText("正在播放：" + liveItem.todayBillList.get(now).title);
		if (ObjTool.isNotNull(liveItem.playbillid)) {
			header.headRightTv.setVisibility(View.VISIBLE);
			header.headRightTv.setText("节目单");
			header.headRightTv.setOnClickListener(new PlayBillClickListener(this));
		}
		play(liveItem.android_url);
	}

	/** (Re)starts the player on url; it plays once prepared. */
	void play(String url) {
		if (!ObjTool.isNotNull(url)) {
			AppTool.tsMsg(context, "暂无播放地址");
			return;
		}
		try {
			// reset returns the player to its idle state whatever it was doing, which
			// setDataSource needs before a new url is set; this lets play be called again for
			// another stream.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(this, Uri.parse(url));
			// prepareAsync returns at once, so a bad stream surfaces through the error listener
			// and not through this catch.
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			AppTool.tsMsg(context, "视频无法播放");
		}
	}

	/** Called every second once tick is posted (replays follow their position with it). */
	void onTick() {
	}

	@Override
	protected void onPause() {
		super.onPause();
		// pause is only called while playing, and the play button is deselected so it matches the
		// paused player.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			playBtn.setSelected(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The pending tick is removed before release, so it cannot run after the activity is gone.
		ticker.removeCallbacks(tick);
		mediaPlayer.release();
	}
}
