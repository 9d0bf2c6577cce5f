package com.belvebex.zbmy.main.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.Notice;
import com.belvebex.zbmy.main.model.RoomInfo;
import com.belvebex.zbmy.main.model.TvSound;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.task.GoldTask;
import com.belvebex.zbmy.main.task.RoomInfoTask;
import com.belvebex.zbmy.main.task.UserInfoTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowEditor;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowOneButton;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButtonIcon;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * Shake in one event room: the room's art, name and cost per draw, an optional access code, paid
 * draws and the prize dialogs. Extras: "activityId" (the room), "title" (optional).
 */
public class NXXCYShakeActivity extends BaseActivity {
	String activityId, verifyCode = "";
	RoomInfo roomInfo;
	long goldCount;
	UserInfo userInfo;
	List<Notice> noticeList;
	TextView noticeView, ispayView, nameView, goldCountText, userNameText;
	ImageView bgImageView, iconView, headImage;
	View ispayLayout;
	ShakeMessageHandler mainHandler = new ShakeMessageHandler(this, this);
	/** shakeReady is cleared by a draw and set again 8 s later (handler message 3). */
	boolean popupShowing, soundPlaying, shakeEnabled, shakeReady = true;
	float lastX, lastY;
	ShakeSensor shaker;
	final ShakeStartCallback shakeCallback = new ShakeCallbackImpl(this);
	private AnimationDrawable shakeAnimator;
	private final ShakeSoundPlayer player = new ShakeSoundPlayer(this);
	private PopupWindowOneButton messagePopup;
	private PopupWindowEditor codePopup;
	private PopupWindowTwoButton confirmPopup, noPrizePopup;
	private PopupWindowTwoButtonIcon prizePopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_xcy_shake_layout);
		activityId = getIntent().getStringExtra("activityId");
		pageName = "单产品界面";
		pageTitle = ObjTool.isNotNull(getIntent().getStringExtra("title")) ? getIntent().getStringExtra("title") : "摇一摇";
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		bgImageView = (ImageView) findViewById(R.id.room_bg);
		iconView = (ImageView) findViewById(R.id.room_icon);
		headImage = (ImageView) findViewById(R.id.user_head);
		ispayLayout = findViewById(R.id.ispay_layout);
		ispayView = (TextView) findViewById(R.id.ispay_tv);
		nameView = (TextView) findViewById(R.id.room_name);
		goldCountText = (TextView) findViewById(R.id.textView_my_gold);
		userNameText = (TextView) findViewById(R.id.user_name);
		noticeView = (TextView) findViewById(R.id.notice);
		noticeView.setSelected(true);
		ImageView shakeImage = (ImageView) findViewById(R.id.shake_imageView);
		shakeAnimator = (AnimationDrawable) shakeImage.getDrawable();
		shakeImage.setOnClickListener(new ShakeImageClickListener(this));
		shaker = new ShakeSensor(this);
		shaker.setListener(shakeCallback);
	}

	@Override
	protected void initData() {
		super.initData();
		header.headTitleTv.setText(pageTitle);
		messagePopup = new PopupWindowOneButton(this, new ShakePopupDismissListener(this));
		codePopup = new PopupWindowEditor(this, new ShakeVerifyPopupListener(this));
		confirmPopup = new PopupWindowTwoButton(this, new ShakeExitPopupListener(this));
		noPrizePopup = new PopupWindowTwoButton(this, new ShakeResultPopupListener(this));
		prizePopup = new PopupWindowTwoButtonIcon(this, new AwardPopupListener2(this));
		new RoomInfoTask(new RoomInfoCallback(this)).execute(activityId);
		new GoldTask(new ShakeNoticeCallback(this)).execute("");
	}

	/** The local file of the sound soundId, downloaded per room by RoomInfoCallback; null if unknown. */
	final String resolveSound(String soundId, List<TvSound> sounds) {
		return ShakeSoundPlayer.find(soundId, sounds, "/cdtv_mobile/cwzx/sound/" + activityId + "/");
	}

	static String getSoundPath(NXXCYShakeActivity activity, String soundId, List<TvSound> sounds) {
		return activity.resolveSound(soundId, sounds);
	}

	/** Plays a bundled sound unless one is playing; shaking waits until it ends. */
	final void playSound(int rawId) {
		if (!soundPlaying) {
			soundPlaying = player.play(rawId, new StartSoundCompletionListener(this));
		}
	}

	static void playSound(NXXCYShakeActivity activity, int rawId) {
		activity.playSound(rawId);
	}

	/** Plays a downloaded sound file unless one is playing. */
	final void playSoundFile(String path) {
		if (!soundPlaying) {
			soundPlaying = player.play(path, new ShakeSoundCompletionListener(this));
		}
	}

	/** Plays the shake sound and animation; the draw is asked for when the animation has run. */
	final void prepareShake() {
		playSound(R.raw.shake);
		shakeAnimator.start();
		mainHandler.postDelayed(new ShakeRunnable2(this), NXShakeActivity.SHAKE_DELAY_MS);
	}

	/** After a draw: the animation rests and the phone is watched again. */
	final void resetShake() {
		shakeAnimator.stop();
		shakeAnimator.selectDrawable(0);
		startShake();
	}

	/** (Re)starts watching the phone for shakes. */
	final void startShake() {
		shaker.stop();
		shaker.setListener(shakeCallback);
	}

	/** Dialogs show only while the screen is in front; popupShowing holds shaking meanwhile. */
	private void showPopup(PopupWindow popup) {
		if (shakeEnabled) {
			popup.showAtLocation(header.hContainer, Gravity.CENTER, 0, 0);
			popupShowing = true;
		}
	}

	final void showDialog(Spanned message, String button) {
		messagePopup.initData(message, "", button);
		showPopup(messagePopup);
	}

	/** The access-code input. */
	final void showDialog(Spanned title, String ok, String cancel) {
		codePopup.initData(title, ok, cancel);
		showPopup(codePopup);
	}

	/** The cost of a paid draw; the right button leaves the room. */
	final void showConfirmDialog(Spanned title, Spanned message, String left, String right) {
		confirmPopup.initData(title, message, left, right);
		showPopup(confirmPopup);
	}

	final void showNoPrizeDialog(Spanned title, Spanned message, String left, String right) {
		noPrizePopup.initData(title, message, left, right);
		showPopup(noPrizePopup);
	}

	final void showItemPrizeDialog(String imageUrl, Spanned message, String left, String right) {
		prizePopup.initData(imageUrl, message, left, right);
		showPopup(prizePopup);
	}

	final void showGoldPrizeDialog(Spanned message, String left, String right) {
		prizePopup.initData(message, left, right);
		showPopup(prizePopup);
	}

	@Override
	protected void onResume() {
		super.onResume();
		shakeEnabled = true;
		if (UserSession.isLoggedIn()) {
			new UserInfoTask(new UserInfoCallback3(this)).execute(UserSession.getUserId(), "0");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		shakeEnabled = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		shaker.release();
		player.release();
	}
}
