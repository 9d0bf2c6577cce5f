/*
 * Runs the shake-to-draw game for one event room on BaseShakeActivity, reusing
 * NXShakeActivity.SHAKE_DELAY_MS. initData builds the tip, access-code, confirm, no-prize and
 * prize popups, then starts the room-info and notice tasks, whose callbacks receive this activity.
 * The showDialog overloads and showConfirmDialog are the package-visible ways helper classes open
 * the tip, code and confirm popups. A draw runs prepareShake, then RoomShakeRunnable after the
 * delay, and resetShake returns the picture and sensor to waiting. The flags popupShowing,
 * soundPlaying, shakeEnabled and shakeReady are shared with those helpers.
 */
package com.belvebex.zbmy.main.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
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
public class NXXCYShakeActivity extends BaseShakeActivity {
	/**
	 * activityId comes from the intent and is null when the extra is missing; verifyCode starts
	 * empty rather than null.
	 */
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
	/**
	 * A single callback serves the sensor; startShake sets it again after every draw.
	 */
	final ShakeStartCallback shakeCallback = new RoomShakeStartListener(this);
	private AnimationDrawable shakeAnimator;
	private PopupWindowEditor codePopup;
	private PopupWindowTwoButton confirmPopup;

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
		// The picture's drawable must be an AnimationDrawable or this cast throws.
		shakeAnimator = (AnimationDrawable) shakeImage.getDrawable();
		shakeImage.setOnClickListener(new ShakeImageClickListener(this));
		shaker = new ShakeSensor(this);
		shaker.setListener(shakeCallback);
	}

	@Override
	protected void initData() {
		super.initData();
		header.headTitleTv.setText(pageTitle);
		// All popups are built once here and reused; the code and confirm popups get fresh texts
		// before each show.
		tipPopup = new PopupWindowOneButton(this, new ShakePopupDismissListener(this));
		codePopup = new PopupWindowEditor(this, new ShakeVerifyPopupListener(this));
		confirmPopup = new PopupWindowTwoButton(this, new ShakeExitPopupListener(this));
		noPrizePopup = new PopupWindowTwoButton(this, new ShakeResultPopupListener(this));
		prizePopup = new PopupWindowTwoButtonIcon(this, new XCYAwardPopupListener(this));
		// The two tasks start at once with no order between them, and activityId is sent as it
		// stands.
		new RoomInfoTask(new RoomInfoCallback(this)).execute(activityId);
		new GoldTask(new ShakeNoticeCallback(this)).execute("");
	}

	/** The room's sounds, downloaded by RoomInfoCallback. */
	@Override
	final String soundFolder() {
		// The path is built from the room id, so activityId 7 gives /cdtv_mobile/cwzx/sound/7/.
		return "/cdtv_mobile/cwzx/sound/" + activityId + "/";
	}

	/** The local file of a room sound, as findSoundPath. */
	final String resolveSound(String soundId, List<TvSound> sounds) {
		return findSoundPath(soundId, sounds);
	}

	/** soundPlaying holds shaking until the sound ends. */
	@Override
	final void play(int rawId, String path) {
		if (!soundPlaying) {
			// A null path plays the bundled raw sound with StartSoundCompletionListener, otherwise
			// the file with ShakeSoundCompletionListener. The flag takes play's return value, so a
			// play that returns false leaves shaking unblocked.
			soundPlaying = path == null ? player.play(rawId, new StartSoundCompletionListener(this))
					: player.play(path, new ShakeSoundCompletionListener(this));
		}
	}

	/** Plays a bundled sound, as playRawSound. */
	final void playSound(int rawId) {
		playRawSound(rawId);
	}

	/** Plays the shake sound and animation; the draw is asked for when the animation has run. */
	final void prepareShake() {
		playSound(R.raw.shake);
		shakeAnimator.start();
		// Unlike NXShakeActivity, this starts the animation itself; the draw request waits the
		// shared 1900 ms.
		mainHandler.postDelayed(new RoomShakeRunnable(this), NXShakeActivity.SHAKE_DELAY_MS);
	}

	/** After a draw: the animation rests and the phone is watched again. */
	final void resetShake() {
		shakeAnimator.stop();
		// stop alone freezes the current frame; selecting frame 0 resets the picture before the
		// sensor is set up again.
		shakeAnimator.selectDrawable(0);
		startShake();
	}

	/** (Re)starts watching the phone for shakes. */
	final void startShake() {
		shaker.stop();
		shaker.setListener(shakeCallback);
	}

	/** popupShowing holds shaking while the dialog shows. */
	@Override
	final boolean holdForDialog() {
		// With shaking disabled, popupShowing is left as it was and false is returned; otherwise
		// the dialog is marked as showing.
		if (shakeEnabled) {
			popupShowing = true;
		}
		return shakeEnabled;
	}

	final void showDialog(Spanned message, String button) {
		// The one-button tip goes through the base class's showTipDialog.
		showTipDialog(message, button);
	}

	/** The access-code input. */
	final void showDialog(Spanned title, String ok, String cancel) {
		// initData runs before each show, so the reused popup carries this call's texts.
		codePopup.initData(title, ok, cancel);
		showPopup(codePopup);
	}

	/** The cost of a paid draw; the right button leaves the room. */
	final void showConfirmDialog(Spanned title, Spanned message, String left, String right) {
		confirmPopup.initData(title, message, left, right);
		showPopup(confirmPopup);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Unlike NXShakeActivity, a logged-out user gets no toast here; the figures are simply not
		// refreshed.
		if (UserSession.isLoggedIn()) {
			new UserInfoTask(new RoomUserInfoCallback(this)).execute(UserSession.getUserId(), "0");
		}
	}

	@Override
	final void setShakeEnabled(boolean enabled) {
		// Overrides the base hook; holdForDialog reads this flag.
		shakeEnabled = enabled;
	}
}
