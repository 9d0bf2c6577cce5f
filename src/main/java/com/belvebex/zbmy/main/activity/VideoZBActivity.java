package com.belvebex.zbmy.main.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.model.LiveItemStruct;
import com.belvebex.zbmy.main.model.LiveStruct;
import com.belvebex.zbmy.main.task.HotSearchTask;
import com.belvebex.zbmy.main.task.LiveListTask;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.util.List;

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
	final Handler ticker = new Handler();
	final Runnable tick = new Runnable() {
		public void run() {
			onTick();
			ticker.postDelayed(this, 1000);
		}
	};

	private final NetCallBack contentCallBack = new NetCallBack() {
		public void onSuccess(Object... p) {
			dismissLoading();
			ContentStruct c = (ContentStruct) p[0];
			header.headTitleTv.setText(c.title);
			titleTv.setText(c.title);
			play(c.videourl);
		}

		public void onError(Object... p) {
			dismissLoading();
			AppTool.tsMsg(context, "" + p[0]);
		}
	};

	private final NetCallBack liveListCallBack = new NetCallBack() {
		public void onSuccess(Object... p) {
			for (LiveStruct group : (List<LiveStruct>) p[0])
				if (group.liveList != null)
					for (LiveItemStruct item : group.liveList)
						if (item != null && conId.equals(item.id))
							liveItem = item;
			if (liveItem != null) {
				dismissLoading();
				showLive();
			} else {
				new HotSearchTask(contentCallBack).execute(catId, conId);
			}
		}

		public void onError(Object... p) {
			new HotSearchTask(contentCallBack).execute(catId, conId);
		}
	};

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
		((SurfaceView) findViewById(R.id.video_surface)).getHolder().addCallback(new SurfaceHolder.Callback() {
			public void surfaceCreated(SurfaceHolder holder) {
				if (mediaPlayer != null)
					mediaPlayer.setDisplay(holder);
			}

			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			public void surfaceDestroyed(SurfaceHolder holder) {
			}
		});
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				mp.start();
				playBtn.setSelected(true);
			}
		});
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				playBtn.setSelected(false);
			}
		});
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer mp, int what, int extra) {
				playBtn.setSelected(false);
				AppTool.tsMsg(context, "视频无法播放");
				return true;
			}
		});
		playBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (mediaPlayer.isPlaying())
					mediaPlayer.pause();
				else
					mediaPlayer.start();
				v.setSelected(mediaPlayer.isPlaying());
			}
		});
	}

	@Override
	protected void initData() {
		String from = getIntent().getStringExtra("wAct");
		pageName = ObjTool.isNotNull(from) ? from : "直播";
		seekRow.setVisibility(View.GONE);
		header.headRightTv.setVisibility(View.GONE);
		liveItem = (LiveItemStruct) getIntent().getSerializableExtra("liStruct");
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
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
		int now = liveItem.getCurPlayIndex();
		if (now != LiveItemStruct.NO_PLAY_BILL)
			billTv.setText("正在播放：" + liveItem.todayBillList.get(now).title);
		if (ObjTool.isNotNull(liveItem.playbillid)) {
			header.headRightTv.setVisibility(View.VISIBLE);
			header.headRightTv.setText("节目单");
			header.headRightTv.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Bundle extras = new Bundle();
					extras.putSerializable("liStruct", liveItem);
					extras.putString("title", liveItem.title);
					extras.putString("playBillID", liveItem.playbillid);
					extras.putString("android_url_hf", liveItem.android_url_hf);
					extras.putString("catID", liveItem.catid);
					extras.putString("conID", liveItem.id);
					TranTool.toAct(context, LivePlayBillListActivity.class, extras);
				}
			});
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
			mediaPlayer.reset();
			mediaPlayer.setDataSource(this, Uri.parse(url));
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
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			playBtn.setSelected(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ticker.removeCallbacks(tick);
		mediaPlayer.release();
	}
}
