/*
 * Plays one audio programme and offers favourite, share and comment actions for it. The screen has
 * two swipeable pages, an image page with a rotating icon and a text page, marked by dot
 * indicators. onCreate sets the layout, then registerPlayReceiver registers for AudioPlayService
 * broadcasts and runs initViews followed by initData. initData reads the catID, conID and title
 * extras and wires the listeners; loadData then requests the programme info through HotSearchTask
 * with infoCallBack. Playback is driven by start-service intents carrying a flag. Helper callbacks
 * and listeners are built with this activity and share its package-private fields, such as
 * content, playBtn and seekBar.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.activity.BaseActivity;
import com.belvebex.zbmy.main.activity.LoginActivity;
import com.belvebex.zbmy.main.task.FavoriteAddTask;
import com.belvebex.zbmy.main.task.FavoriteCheckTask;
import com.belvebex.zbmy.main.task.HotSearchTask;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.util.GlobalUtil;
import com.belvebex.zbmy.main.util.UrlTool;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.BitmapUtil;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class AudioActivity extends BaseActivity implements View.OnClickListener {

	ImageView headIcon = null;
	private ViewPager viewPager = null; // 滑动view
	private List<View> pageViews = null; // 存放view的集合
	private ViewPagerAdapter pagerAdapter = null; // 适配器
	private ImageView infoIcon = null;
	ImageView favoriteBtn = null; // 收藏按钮
	private ImageView shareBtn = null; // 分享按钮
	private ImageView commentBtn = null; // 评论按钮
	TextView detailTv;
	ImageView playBtn = null; // 播放按钮
	SeekBar seekBar;

	TextView currentPlayTv; // 当前播放节目
	TextView currentTimeTv; // 当前播放进度
	TextView totalTimeTv; // 总共播放时间
	LinearLayout indicatorLayout = null; // 下方小圆圈切换
	Drawable playSelectedDrawable; // 选中图片
	Drawable playDrawable; // 没有选中图片
	private LinearLayout bottomLayout;
	

	ContentStruct content;

	private String catId;
	private String conId;
	private String title;

	/**
	 * Scans every running service reported by ActivityManager and compares each class name
	 * exactly. It returns false when the list is empty or has no match.
	 */
	public static boolean isServiceRunning(Context context, String className) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager
				.getRunningServices(Integer.MAX_VALUE);
		if (!(serviceList.size() > 0)) {
			return isRunning;
		}
		for (int i = 0; i < serviceList.size(); i++) {
			if (serviceList.get(i).service.getClassName().equals(className) == true) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}

	/**
	 * This is static, so the 500 ms window is shared by all instances. It starts at 0, so the
	 * first click is always accepted.
	 */
	private static long lastClickTime;

	/**
	 * A click counts as too fast when it comes less than 500 ms after the last accepted click.
	 * Rejected clicks do not move lastClickTime. For example: accepted at 1000, a click at 1400 is
	 * rejected (400), and a click at 1600 is accepted (600).
	 */
	public static synchronized boolean isFastClick() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 500) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	/**
	 * This is set in registerPlayReceiver and unregistered in onDestroy.
	 */
	private AudioStatusReceiver playReceiver;

	/**
	 * activity and pageName must be set before initViews, because initViews uses activity to
	 * measure the screen and inflate pages. The receiver registered here is unregistered in
	 * onDestroy.
	 */
	private void registerPlayReceiver() {
		activity = this;
		pageName = "电台直播";
		this.playReceiver = new AudioStatusReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(AudioPlayService.ACTION_AUDIO_PLAY);
		filter.addAction(AudioPlayService.ACTION_WIDGET_UPDATE_START); // 开始
		filter.addAction(AudioPlayService.ACTION_WIDGET_UPDATE_STOP); // 结束
		filter.addAction(AudioPlayService.ACTION_WIDGET_UPDATE_PAUSE); // 暂停
		this.registerReceiver(this.playReceiver, filter);

		// initViews must run first because initData attaches listeners to the views that initViews
		// finds.
		initViews();
		initData();
	}

	/**
	 * Adds one 15x15 pixel dot per page, with the first drawn as selected. It only does this when
	 * the layout has no children, so repeated calls do not duplicate the dots.
	 */
	private void addIndicators() {
		// 添加底部小圆圈
		if (indicatorLayout.getChildCount() == 0) {
			for (int i = 0; i < pageViews.size(); i++) {
				ImageView imageView = new ImageView(activity);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						15, 15);
				// 添加左边距
				params.leftMargin = 25;
				params.topMargin = 10;
				if (i == 0) {
					imageView.setImageDrawable(playSelectedDrawable);
				} else {
					imageView.setImageDrawable(playDrawable);
				}
				indicatorLayout.addView(imageView, params);
			}
		}
	}

	/**
	 * The first call creates the adapter over pageViews; later calls only refresh the existing
	 * adapter.
	 */
	private void initPager() {
		if (pagerAdapter == null) {
			pagerAdapter = new ViewPagerAdapter(pageViews);
			viewPager.setAdapter(pagerAdapter);
		} else {
			pagerAdapter.refresh();
		}
	}

	/* Action区域 */
	NetCallBack infoCallBack = new AudioInfoCallback(this);

	NetCallBack addFavoriteCallBack = new FavoriteAddCallback(this);
	
	NetCallBack removeFavoriteCallBack = new FavoriteRemoveCallback(this);

	private void cancelFavorite() {
		showLoading();
		FavoriteCheckTask removeFavoriteTask = new FavoriteCheckTask(removeFavoriteCallBack);
		// Sends the user id and content.ifinfavorite, the same value that onClick tested as
		// greater than 0.
		removeFavoriteTask.execute(GlobalUtil.UserSession.getUserId(),content.ifinfavorite);
	}
	
	private void addFavorite() {
		// A logged-out user is sent to the login screen, and no request, loading indicator or
		// analytics event follows.
		if(!GlobalUtil.UserSession.isLoggedIn()){
			startActivity(new Intent(activity,LoginActivity.class));
			return;
		}
		showLoading();
		FavoriteAddTask addFavoriteTask = new FavoriteAddTask(addFavoriteCallBack);
		addFavoriteTask.execute( content.getCatid(),content.getId(),GlobalUtil.UserSession.getUserId());
		eventData.setLabel("收藏");
		Analytics.getInstance().trackAction(activity, pageName, "btn_click", JSONArray.toJSONString(eventData));
	}

	/**
	 * 将 毫秒数 格式化为 "##:##"的时间
	 * 
	 * @param milliSecond
	 */
	@SuppressLint("SimpleDateFormat")
	public String formatTime(long milliSecond) {
		Calendar calendar = Calendar.getInstance();

		calendar.setTimeInMillis(milliSecond);

		String formattedTime = "";

		SimpleDateFormat sdf = null;
		// Integer division: 3,540,000 ms (59 minutes) still uses "mm:ss", and 3,600,000 ms (60
		// minutes) switches to "HH:mm:ss".
		if (milliSecond / (60 * 1000) >= 60) {
			sdf = new SimpleDateFormat("HH:mm:ss");
		} else {
			sdf = new SimpleDateFormat("mm:ss");
		}
		// The length is formatted as a time of day in UTC, so no zone offset is added to it.
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

		// Example: 125,000 ms is under 60 minutes, so it prints "02:05"; 3,725,000 ms prints
		// "01:02:05".
		formattedTime = sdf.format(calendar.getTime());

		return formattedTime;
	}

	@Override
	public void initViews() {
		super.initViews();

		viewPager = (ViewPager) findViewById(R.id.vpViewPager);
		favoriteBtn = (ImageView) findViewById(R.id.imageView_sc);
		shareBtn = (ImageView) findViewById(R.id.imageView_fx);
		commentBtn = (ImageView) findViewById(R.id.imageView_pl);
		seekBar = (SeekBar) findViewById(R.id.seekbar1);
		currentTimeTv = (TextView) findViewById(R.id.tv_time_current1);
		totalTimeTv = (TextView) findViewById(R.id.tv_time_total1);
		playBtn = (ImageView) findViewById(R.id.play);
		indicatorLayout = (LinearLayout) findViewById(R.id.linearLayout_a);

		bottomLayout = (LinearLayout) findViewById(R.id.linearLayout_c);

		// The bottom panel's height is 33/58 of the screen width, using integer math. For a width
		// of 1080: 1080*33 = 35640, and 35640/58 = 614 px.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				PhoneUtil.getDMWidth(activity) * 33 / 58);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomLayout.setLayoutParams(layoutParams);

		// The drawables are loaded only once and reused if initViews runs again.
		if (playSelectedDrawable == null)
			playSelectedDrawable = BitmapUtil.getDrawable(activity,
					R.drawable.yp_play_h);
		if (playDrawable == null)
			playDrawable = BitmapUtil.getDrawable(activity, R.drawable.yp_play);
		// Page order fixes pager indices: page1 (image, current programme, rotating icon) is index
		// 0 and page2 (details text) is index 1.
		pageViews = new ArrayList<View>();
		View page1 = LayoutInflater.from(activity).inflate(
				R.layout.view_audio_broadcast_image, null);

		View page2 = LayoutInflater.from(activity).inflate(
				R.layout.view_audio_living_broadcast_txt, null);


		detailTv=(TextView) page2.findViewById(R.id.detial);
		pageViews.add(page1);
		pageViews.add(page2);
		currentPlayTv = (TextView) page1.findViewById(R.id.current_play);
		headIcon = (ImageView) page1.findViewById(R.id.head_icon);
		infoIcon = (ImageView) page1.findViewById(R.id.infoOperating);

		// This must come after pageViews is filled, because one dot is created per page.
		addIndicators();
	}
	
	/**
	 * Builds the AudioPlayService intent from content, so content must be non-null; onClick checks
	 * this. The position comes from the static UrlTool.playPosition, isLiving is fixed at 0, and
	 * the title is sent as both "title" and "content".
	 */
	public void sendPlayCommand(int flag ) {
		LogUtils.e("flag=="+flag);
			Intent serviceIntent = new Intent(
					getApplicationContext(), AudioPlayService.class);
			serviceIntent.putExtra("url",
					content.audiourl);
			serviceIntent.putExtra("position",
					UrlTool.playPosition);
			serviceIntent.putExtra("flag", flag);
			serviceIntent.putExtra("isLiving", 0);
			serviceIntent.putExtra("title", content.title);
			serviceIntent.putExtra("content", content.title);
			startService(serviceIntent);
	}

	@Override
	public void initData() {
		super.initData();

		// The header shows the intent's title right away, before the programme info request has
		// returned.
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		title = getIntent().getStringExtra("title");
		header.headTitleTv.setText(title);

		favoriteBtn.setOnClickListener(this);
		shareBtn.setOnClickListener(this);
		commentBtn.setOnClickListener(this);
		playBtn.setOnClickListener(this);

		seekBar.setOnSeekBarChangeListener(new AudioSeekBarListener(this));

		viewPager.setOnPageChangeListener(new AudioPageChangeListener(this));

		Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.tip);
		// 匀速旋转
		operatingAnim.setInterpolator(new LinearInterpolator());
		if (operatingAnim != null) {
			infoIcon.startAnimation(operatingAnim);
		}
		
		// The pager is attached before the info request starts, so both pages are visible while
		// loading.
		initPager();

		loadData();
	}
	
	 
	void loadData(){
		showLoading();
		// A logged-in user's id is sent as a third argument; otherwise only the category and
		// content ids are sent. Both paths use the same infoCallBack.
		if(ObjTool.isNotNull(GlobalUtil.UserSession.getUserId())){
			HotSearchTask conditionTask = new HotSearchTask(infoCallBack);
			conditionTask.execute(catId, conId, GlobalUtil.UserSession.getUserId());
		}else {
			HotSearchTask conditionTask = new HotSearchTask(infoCallBack);
			conditionTask.execute(catId, conId);
		}
	}

	@Override
	public void onClick(View v) {
		// Favourite, share and play need the programme, which is null until its info has loaded.
		if (content == null && v.getId() != R.id.imageView_pl) {
			return;
		}
		switch (v.getId()) {
		case R.id.imageView_sc:
			// A positive ifinfavorite means the programme is already a favourite, so the click
			// removes it; zero or negative adds it.
			if(content.ifinfavorite> 0){
				cancelFavorite();
			}else {
				addFavorite();
			}
			break;
		case R.id.imageView_fx:
			GlobalUtil.ShareHelper.shareContent(activity, content.url, content.thumb,
					content.getTitle(), pageName);
			break;
		case R.id.imageView_pl:
			PopupHelper.openComments(activity, catId, conId, title, false);
			break;
		case R.id.play:
			// Only the play button is debounced, so double taps cannot send two commands within
			// 500 ms.
			if (isFastClick()) {
				break;
			}
			LogUtils.e("play.isSelected()=="+playBtn.isSelected());
			// The button's selected state acts as the playing flag and is toggled before the
			// command goes out. Selected sends flag 2 and clears it; unselected sends flag 1 and
			// sets it.
			if (playBtn.isSelected()) {
				playBtn.setSelected(false);
				sendPlayCommand(2);
			} else {
				playBtn.setSelected(true);
				sendPlayCommand(1);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before registerPlayReceiver, because initViews looks views up in
		// it.
		setContentView(R.layout.act_audio_broadcast);
		registerPlayReceiver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check guards against onDestroy running when the receiver was never created.
		if (playReceiver != null) {
			unregisterReceiver(playReceiver);
		}
	}


}
