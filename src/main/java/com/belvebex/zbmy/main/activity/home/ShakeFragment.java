/*
 * Runs a shake-to-win game page bound to a chosen TV or radio channel. View creation builds the
 * popups, finds the views and sets up a ShakeSensor whose shakes go to ShakeStartListener. It also
 * loads notices through GoldTask, posts channelPopupTask after 500 ms and fetches channels through
 * NoticeTask into channelCallback. shake() plays a sound, starts the frame animation and posts
 * ShakeRequestTask after SHAKE_DELAY_MS. The package-visible fields (playing, canShake, resumed,
 * currentTv, popupShowing and others) stay open to the listener and callback classes that are
 * handed this fragment. Shaking, sound lookup and refreshChannelView all need currentTv to be set.
 */
package com.belvebex.zbmy.main.activity.home;

import android.app.Activity;
import android.app.Service;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvebex.zbmy.main.activity.NXJPLMActivity;
import com.belvebex.zbmy.main.activity.NXPHBActivity;
import com.belvebex.zbmy.main.activity.NXUserAwardActivity;
import com.belvebex.zbmy.main.activity.ShakeSensor;
import com.belvebex.zbmy.main.config.MessageHandler;
import com.belvebex.zbmy.main.model.Notice;
import com.belvebex.zbmy.main.model.TvInfo;
import com.belvebex.zbmy.main.model.TvSound;
import com.belvebex.zbmy.main.model.TvSoundInfo;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.task.GoldTask;
import com.belvebex.zbmy.main.task.NoticeTask;
import com.belvebex.zbmy.main.task.TvSoundTask;
import com.belvebex.zbmy.main.task.UserInfoTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowAnimation;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowOneButton;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTvFm;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButtonIcon;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.io.IOException;
import java.util.List;

/**
 * 摇橙乐
 * 
 */
public class ShakeFragment extends BaseFragment implements View.OnClickListener {

	private ImageView shakeImage = null;
	PopupWindowTvFm tvFmPopup = null;
	Vibrator vibrator = null;
	ShakeSensor shakeSensor = null;

	private PopupWindowTwoButton twoButtonPopup = null;
	PopupWindowAnimation animationPopup = null;
	private PopupWindowOneButton oneButtonPopup = null;
	private PopupWindowTwoButtonIcon twoButtonIconPopup = null;

	private MediaPlayer player = null;
	/**
	 * While playing is true both play methods return at once, so sounds never overlap. It is set
	 * only after start() succeeds and reset to false on failure.
	 */
	boolean playing = false, canShake = true, resumed = false;
	/**
	 * False from onPause until onResume; every show method checks it, so no popup is attached
	 * while the page is paused.
	 */
	private boolean canShowPopup = true;
	float startX, startY;

	private AnimationDrawable shakeAnimation;
	/**
	 * The shake animation runs this long before ShakeRequestTask is posted to run.
	 */
	public static final int SHAKE_DELAY_MS = 1900;
	long goldBalance = 0;

	private View rootView = null;

	UserInfo currentUser = null;
	TvInfo currentTv = null;
	String currentChannel = null;
	private ImageView tvBackground = null;
	private ImageView voiceBackground = null;
	private TextView titleText = null;
	TvSoundInfo soundInfo = null;
	TextView goldText = null;

	private TextView checkTvText = null;
	private ImageView jplmIcon = null;
	private ImageView awardIcon = null;
	private ImageView rankIcon = null;

	String prizeText = "";
	private TextView tvNameText = null;
	TextView noticeView = null;

	List<Notice> notices = null;

	/**
	 * Set to true by each dialog show method; nothing in this class sets it back to false.
	 */
	boolean popupShowing = false;

	/** 在音效列表中查找指定id的音效，返回其本地文件路径 */
	String findSoundPath(String soundId, List<TvSound> sounds) {
		if (ObjTool.isNotNull(sounds)) {
			String path = null;
			for (TvSound sound : sounds) {
				if (sound.getFsd_id().equals(soundId)) {
					path = sound.getFsd_path();
					break;
				}
			}
			if (path != null) {
				return FileTool.getAbsoluteFilePath(path, "/cdtv_mobile/cwzx/sound/" + currentTv.getFc_id() + "/");
			}
		}
		return null;
	}

	/**
	 * MediaPlayer.create returns a player that is already prepared, so start() can follow at once;
	 * a failing start is reported and logged, and playing stays false.
	 */
	void playResource(int resourceId) {
		if (!playing) {
			player = MediaPlayer.create(context, resourceId);
			player.setOnCompletionListener(new ShakeSoundDoneListener(this));
			try {
				player.start();
				playing = true;
			} catch (IllegalStateException e) {
				reportException(e, context);
				LogUtils.e(context .getClass().getName() + ":playMusic()" + e.getMessage());
				playing = false;
			}
		}
	}

	/**
	 * prepare() here is synchronous and blocks the calling thread until the source is ready. This
	 * variant uses ShakeAltSoundDoneListener where playResource uses ShakeSoundDoneListener, and
	 * I/O and state errors are handled the same way.
	 */
	void playUrl(String path) {
		if (!playing) {
			try {
				player = new MediaPlayer();
				player.setDataSource(path);
				player.setOnCompletionListener(new ShakeAltSoundDoneListener(this));
				player.prepare();
				player.start();
				playing = true;
			} catch (IllegalStateException e) {
				reportException(e, context);
				playing = false;
				LogUtils.e(context.getClass().getName() + ":playMusic(String path)" + e.getMessage());
			} catch (IOException e) {
				reportException(e, context);
				playing = false;
				LogUtils.e(context.getClass().getName() + ":playMusic(String path)" + e.getMessage());
			}
		}
	}

	NetCallBack channelCallback = new ShakeTvInfoCallBack(this);

	private void loadSound() {
		new TvSoundTask(new ShakeEmptyCallBack(this)).execute();
	}

	MessageHandler handler = new ShakeHandler(this, this);

	final void showTvFm() {
		// A new popup is built on every call and replaces the one held before. The input settings
		// let a soft keyboard resize the window, and the popup drops down below the channel-check
		// text.
		tvFmPopup = new PopupWindowTvFm((Activity) context, new ShakeChannelClickListener(this));
		tvFmPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		tvFmPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		tvFmPopup.showAsDropDown(rootView.findViewById(R.id.textView_check_tv));
	}

	/**
	 * context must be set first, because every popup below and the ShakeSensor in initView are
	 * built with it; initView then has to run before loadData.
	 */
	private void initData() {
		context = getActivity();
		pageName = getResources().getString(R.string.NXShakeActivity);
		twoButtonPopup = new PopupWindowTwoButton((Activity) context, new ShakeAwardDismissPopupListener(this));
		twoButtonIconPopup = new PopupWindowTwoButtonIcon((Activity) context, new ShakeAwardPopupListener(this));

		oneButtonPopup = new PopupWindowOneButton((Activity) context,
				new ShakePopupListener(this));

		animationPopup = new PopupWindowAnimation((Activity) context);
		initView(rootView);
		loadData();
	}

	final void refreshChannelView() {
		// Channel type "0" shows the voice background and any other type shows the TV background;
		// the jplm icon stays hidden either way.
		if ("0".equals(currentTv.getFc_type())) {
			tvBackground.setVisibility(View.GONE);
			voiceBackground.setVisibility(View.VISIBLE);
			jplmIcon.setVisibility(View.GONE);
		} else {
			tvBackground.setVisibility(View.VISIBLE);
			voiceBackground.setVisibility(View.GONE);
			jplmIcon.setVisibility(View.GONE);
		}

		// The short name and the full name are joined with no separator.
		tvNameText.setText(currentTv.getFc_short() + currentTv.getFc_name());
	}

	private void loadNotices() {
		new GoldTask(new ShakeNoticeCallBack(this)).execute("");
	}

	private void loadUserInfo() {
		// A logged-out user gets a long toast and no request; a logged-in user's id is sent with
		// "0", and the answer goes to UserInfoCallback.
		if (UserSession.isLoggedIn()) {
			new UserInfoTask(new UserInfoCallback(this)).execute(UserSession.getUserId(), "0");
		} else {
			AppTool.tlMsg(context, "亲，要登录才能玩哦！");
		}
	}

	protected void showTwoButtonDialog(Spanned content, Spanned title, String leftText, String rightText) {
		if (canShowPopup) {
			twoButtonPopup.initData(content, title, leftText, rightText);
			// Every dialog is centred on the headRl view with zero offset.
			twoButtonPopup.showAtLocation((View) rootView.findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
			popupShowing = true;
		}
	}

	protected void showOneButtonDialog(Spanned message, String buttonText) {
		if (canShowPopup) {
			oneButtonPopup.initData(message, "", buttonText);
			oneButtonPopup.showAtLocation((View) rootView.findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
			popupShowing = true;
		}
	}

	protected void showTwoButtonIconDialog(Spanned content, String leftText, String rightText) {
		if (canShowPopup) {
			twoButtonIconPopup.initData(content, leftText,
					rightText);
			twoButtonIconPopup.showAtLocation((View) rootView.findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
			popupShowing = true;
		}
	}

	protected void showIconDialog(String iconUrl, Spanned message, String leftText, String rightText) {
		if (canShowPopup) {
			// Shares one window with showTwoButtonIconDialog; this initData variant also takes an
			// icon URL, and whichever call came last decides the content.
			twoButtonIconPopup.initData(iconUrl, message, leftText, rightText);
			twoButtonIconPopup.showAtLocation((View) rootView.findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
			popupShowing = true;
		}
	}

	final void stopShake() {
		// The animation goes back to its first frame, so the image looks still again, and the
		// sensor stops reporting shakes.
		shakeAnimation.stop();
		shakeAnimation.selectDrawable(0);
		shakeSensor.stop();
	}

	@Override
	void initView(View view) {
		initHeader(view);
		vibrator = (Vibrator) getActivity().getApplication()
				.getSystemService(Service.VIBRATOR_SERVICE);
		shakeImage = (ImageView) view.findViewById(R.id.shake_imageView);
		goldText = (TextView) view.findViewById(R.id.textView_my_gold);
		tvBackground = (ImageView) view.findViewById(R.id.image_bg_tv);
		voiceBackground = (ImageView) view.findViewById(R.id.image_bg_v);
		tvNameText = (TextView) view.findViewById(R.id.tv_name_title);
		checkTvText = (TextView) view.findViewById(R.id.textView_check_tv);
		titleText = (TextView) view.findViewById(R.id.headTitle);
		noticeView = (TextView) view.findViewById(R.id.notice);
		jplmIcon = (ImageView) view.findViewById(R.id.jplm);
		jplmIcon.setVisibility(View.GONE);
		awardIcon = (ImageView) view.findViewById(R.id.wdjp);
		rankIcon = (ImageView) view.findViewById(R.id.phb);
		// The image's drawable must be an AnimationDrawable or this cast fails; it is stopped on
		// frame 0 so the page opens on a still picture.
		shakeAnimation = (AnimationDrawable) shakeImage.getDrawable();
		shakeAnimation.stop();
		shakeAnimation.selectDrawable(0);

		shakeSensor = new ShakeSensor(context);
		shakeSensor.setListener(new ShakeStartListener(this));
		checkTvText.setOnClickListener(this);
		jplmIcon.setOnClickListener(this);
		awardIcon.setOnClickListener(this);
		rankIcon.setOnClickListener(this);
		checkTvText.setOnClickListener(this);
	}

	@Override
	void loadData() {
		// The header shows both side buttons; the right one, labelled as the game rules, is wired
		// to ShakeRulesClickListener. Notices are then requested.
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.VISIBLE);
		headerHolder.headTitleTv.setText("摇橙乐");
		headerHolder.headRightTv.setBackgroundResource(R.drawable.btn_gz_qp);
		headerHolder.headRightTv.setText("游戏规则");
		headerHolder.headRightTv.setTextColor(getResources().getColor(R.color.cwzx_read));
		headerHolder.headRightTv.setOnClickListener(new ShakeRulesClickListener(this));
		loadNotices();
	}

	public void onRuleClick(View view) {
		toggleMenu();
	}

	public void onShakeClick(View view) {
		shake();
	}

	public void showTvPopup() {
		// Does nothing until showTvFm has created the popup.
		if (tvFmPopup != null) {
			tvFmPopup.showAsDropDown(rootView.findViewById(R.id.textView_check_tv));
		}
	}

	public void shake() {
		// The shake sound is skipped while another sound is still playing, but the animation and
		// the delayed request always go ahead. currentTv is read here, so it must be set before a
		// shake.
		playResource(R.raw.shake);

		if ("0".equals(currentTv.getFc_type())) {

		}

		shakeAnimation.start();
		// new Handler() binds to the calling thread's looper, so the request task runs on that
		// thread after 1900 ms.
		new Handler().postDelayed(new ShakeRequestTask(this), SHAKE_DELAY_MS);
	}

	public void vibrate() {
		// The pattern is 100 ms off, 200 ms on, 100 ms off, 200 ms on, about 600 ms in all; -1
		// means it plays once and does not repeat.
		long[] pattern = { 100, 200, 100, 200 };
		vibrator.vibrate(pattern, -1);
	}

	protected void showAnimationPopup() {
		if (canShowPopup) {
			animationPopup.showAtLocation((View) rootView.findViewById(R.id.headRl), Gravity.CENTER, 0, 0);
		}
	}

	public void togglePopup() {
		// An open channel popup is closed first; only when none is open does the menu toggle.
		if (tvFmPopup != null && tvFmPopup.isShowing()) {
			tvFmPopup.dismiss();
		} else {
			toggleMenu();
		}
	}

	public void loadChannels() {
		// The NoticeTask result goes to channelCallback, the ShakeTvInfoCallBack built with this
		// fragment.
		new NoticeTask(channelCallback).execute("");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// Awards open with clear-top and ranking opens normally. Channel-check toggles the popup,
		// but only once it exists, and jplm needs a channel chosen first, else it shows a toast.
		switch (v.getId()) {
		case R.id.wdjp:
			TranTool.toActClearTop(context, NXUserAwardActivity.class);
			break;
		case R.id.textView_check_tv:
			if (tvFmPopup != null) {
				if (tvFmPopup.isShowing()) {
					tvFmPopup.dismiss();
				} else {
					showTvPopup();
				}
			}
			break;
		case R.id.jplm:
			if (ObjTool.isNotNull(currentTv)) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("tvInfo", currentTv);
				TranTool.toActClearTop(context, NXJPLMActivity.class, bundle);
			} else {
				AppTool.tlMsg(context, "请先选择频道");
			}
			break;
		case R.id.phb:
			TranTool.toAct(context, NXPHBActivity.class);
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		rootView = inflater.inflate(R.layout.nx_ycl_activity, null);
		mainActivity = (MainActivity) getActivity();
		initData();
		// channelPopupTask is a field initialised with the instance, so it already exists when it
		// is posted here, 500 ms after the view is created.
		handler.postDelayed(channelPopupTask, 500);
		// Starts the channel fetch right after the delayed popup task is queued.
		loadChannels();
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The sensor is released only if the view was built, since it is created in initView.
		if (shakeSensor != null) {
			shakeSensor.release();
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		this.canShowPopup = false;
		this.resumed = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		this.resumed = true;
		this.canShowPopup = true;
		// User info is fetched again on every resume, once canShowPopup is back on, so any dialog
		// the answer triggers can show.
		loadUserInfo();
	}

	private Runnable channelPopupTask = new ShakeChannelPopupTask(this);
}
