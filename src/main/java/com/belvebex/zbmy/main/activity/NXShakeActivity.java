/*
 * Runs a shake-to-draw game for a chosen TV or radio channel on top of BaseShakeActivity.
 * initViews ties both the shake picture and the ShakeSensor to one shake-start callback. initData
 * builds the tip, no-prize, prize and gold popups and posts the opening of the channel list, while
 * loadData fetches notices and channel sounds. A draw runs prepareShake and then ShakeRunnable
 * after SHAKE_DELAY_MS. The flags canRequestShake, isPopupShowing, isSoundPlaying and
 * isShakeEnabled are shared with the listener and callback objects that receive this activity, to
 * keep a draw, a dialog and a sound from overlapping.
 */
package com.belvebex.zbmy.main.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.Notice;
import com.belvebex.zbmy.main.model.TvInfo;
import com.belvebex.zbmy.main.model.TvSoundInfo;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.task.GoldTask;
import com.belvebex.zbmy.main.task.NoticeTask;
import com.belvebex.zbmy.main.task.TvSoundTask;
import com.belvebex.zbmy.main.task.UserInfoTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowAnimation;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowLists;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowOneButton;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTvFm;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButtonIcon;
import com.belvebex.zbmy.pingwu.R;
import com.jalrirex.protollib.model.OnClickInfo;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.util.List;

/**
 * 摇橙乐: pick a TV or FM channel, then shake the phone (or tap the picture) to draw gold or items.
 * Shows the gold balance, a notice ticker and the prize dialogs. Extra "title" (optional) is the
 * shown title.
 */
public class NXShakeActivity extends BaseShakeActivity implements View.OnClickListener {
	/** The shake animation runs this long before ShakeRunnable asks the server. */
	static final int SHAKE_DELAY_MS = 1900;
	OnClickInfo clickEvent = new OnClickInfo();
	TvInfo currentChannel;
	String channelId;
	PopupWindowTvFm channelPopup;
	ShakeHandler handler = new ShakeHandler(this, this);
	TvSoundInfo soundInfo;
	/** canRequestShake is cleared by a draw and set again 8 s later (handler message 3). */
	boolean canRequestShake = true, isPopupShowing, isSoundPlaying, isShakeEnabled;
	float popupX, popupY;
	String prizeText = "";
	long goldCount;
	TextView goldText, noticeText;
	PopupWindowAnimation goldPopup;
	List<Notice> notices;
	UserInfo userInfo;
	AnimationDrawable shakeAnimator;
	/**
	 * A single callback instance serves both the sensor and the picture tap through
	 * onShakeButtonClick, so both paths start a draw the same way.
	 */
	private final ShakeStartCallback shakeStart = new ShakeStartListener(this);
	private ImageView tvBackground, voiceBackground;
	private TextView tvNameText, checkTvText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_ycl_activity);
		pageName = getResources().getString(R.string.NXShakeActivity);
		// A missing or empty "title" extra falls back to pageName, the activity's string resource.
		pageTitle = ObjTool.isNotNull(getIntent().getStringExtra("title")) ? getIntent().getStringExtra("title") : pageName;
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		ImageView shakeImage = (ImageView) findViewById(R.id.shake_imageView);
		goldText = (TextView) findViewById(R.id.textView_my_gold);
		noticeText = (TextView) findViewById(R.id.notice);
		// A marquee set in the layout only scrolls while its TextView is selected.
		noticeText.setSelected(true);
		tvBackground = (ImageView) findViewById(R.id.image_bg_tv);
		voiceBackground = (ImageView) findViewById(R.id.image_bg_v);
		tvNameText = (TextView) findViewById(R.id.tv_name_title);
		checkTvText = (TextView) findViewById(R.id.textView_check_tv);
		findViewById(R.id.jplm).setVisibility(View.GONE);
		findViewById(R.id.jplm_tv).setVisibility(View.GONE);
		// The picture's drawable must be an AnimationDrawable or this cast throws. stopShaking
		// right after leaves the picture still on its first frame.
		shakeAnimator = (AnimationDrawable) shakeImage.getDrawable();
		stopShaking();
		shakeImage.setOnClickListener(new ShakeButtonClickListener(this));
		checkTvText.setOnClickListener(this);
		findViewById(R.id.wdjp).setOnClickListener(this);
		findViewById(R.id.phb).setOnClickListener(this);
		// shaker is a base-class field; it gets the same callback the picture tap uses.
		shaker = new ShakeSensor(this);
		shaker.setListener(shakeStart);
	}

	@Override
	protected void initData() {
		super.initData();
		header.headLeftTv.setText("返回");
		header.headTitleTv.setText(pageTitle);
		header.headRightTv.setVisibility(View.VISIBLE);
		header.headRightTv.setBackgroundResource(R.drawable.btn_gz_qp);
		header.headRightTv.setText("更多");
		header.headRightTv.setTextColor(getResources().getColor(R.color.cwzx_read));
		header.headRightTv.setOnClickListener(this);
		// The three popups are base-class fields, built once here and reused for every draw, each
		// with its own listener that receives this activity.
		tipPopup = new PopupWindowOneButton(this, new ShakePopupListener(this));
		noPrizePopup = new PopupWindowTwoButton(this, new AwardPopupListener(this));
		prizePopup = new PopupWindowTwoButtonIcon(this, new MyAwardPopupListener(this));
		goldPopup = new PopupWindowAnimation(this);
		// The channel list opens by itself once the screen is up.
		handler.postDelayed(new ShakeRefreshRunnable(this), 500);
		// Starts at once with an empty argument, and its answer goes to FmInfoCallback.
		new NoticeTask(new FmInfoCallback(this)).execute("");
	}

	/** Builds the channel popup and drops it down under the channel button. */
	final void createChannelPopup() {
		channelPopup = new PopupWindowTvFm(this, new ShakeChannelClickListener(this));
		// INPUT_METHOD_NEEDED with ADJUST_RESIZE lets the popup take keyboard input and makes the
		// window shrink for the keyboard instead of being covered.
		channelPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		channelPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		channelPopup.showAsDropDown(checkTvText);
	}

	/** Notices (GoldTask answers the notice list) and the sounds of all channels. */
	final void loadData() {
		new GoldTask(new NoticeCallback(this)).execute("");
		new TvSoundTask(new NoOpCallback(this)).execute();
	}

	/** Type "0" (radio) shows the voice background, others the TV one; then "short name + name". */
	final void updateChannelView() {
		// With the literal first, a null type does not throw and counts as TV, like any value
		// other than "0". currentChannel itself must already be set.
		boolean radio = "0".equals(currentChannel.getFc_type());
		tvBackground.setVisibility(radio ? View.GONE : View.VISIBLE);
		voiceBackground.setVisibility(radio ? View.VISIBLE : View.GONE);
		tvNameText.setText(currentChannel.getFc_short() + currentChannel.getFc_name());
	}

	/** The chosen channel's sounds, downloaded by SoundInfoCallback. */
	@Override
	final String soundFolder() {
		// The path is built from the channel id, so id 12 gives /media_mobile/cwzx/sound/12/.
		// currentChannel must already be set.
		return "/media_mobile/cwzx/sound/" + currentChannel.getFc_id() + "/";
	}

	/** isSoundPlaying holds shaking until the sound ends. */
	@Override
	final void play(int rawId, String path) {
		if (!isSoundPlaying) {
			// A null path plays the bundled raw sound with PlayerCompletionListener, otherwise the
			// file with ShakeCompletionListener. The flag takes play's return value, so a play
			// that returns false leaves shaking unblocked.
			isSoundPlaying = path == null ? player.play(rawId, new PlayerCompletionListener(this))
					: player.play(path, new ShakeCompletionListener(this));
		}
	}

	/** Plays the shake sound; the draw is asked for when the animation has run. */
	final void prepareShake() {
		playRawSound(R.raw.shake);
		// The request waits SHAKE_DELAY_MS, 1900 ms, on the activity's handler; this method does
		// not start the animation itself.
		handler.postDelayed(new ShakeRunnable(this), SHAKE_DELAY_MS);
	}

	/** Rests the animation on its first frame. */
	final void stopShaking() {
		shakeAnimator.stop();
		// stop alone freezes whatever frame was showing; selecting frame 0 resets the picture.
		shakeAnimator.selectDrawable(0);
	}

	final void onShakeButtonClick() {
		shakeStart.onShakeStart();
	}

	/** Second entry of the "more" list: the game rules. */
	final void openGameRules() {
		Bundle bundle = new Bundle();
		// Catalogue id "142" and the title go to TxtImgNewActivity exactly as written, and mLabel
		// carries this page's name.
		bundle.putString("catID", "142");
		bundle.putString("title", "游戏规则");
		bundle.putString("mLabel", pageName);
		TranTool.toAct(this, TxtImgNewActivity.class, bundle);
	}

	/** isPopupShowing holds shaking while the dialog shows. */
	@Override
	final boolean holdForDialog() {
		// With shaking disabled, isPopupShowing is left as it was and false is returned; otherwise
		// the dialog is marked as showing before true is returned.
		if (isShakeEnabled) {
			isPopupShowing = true;
		}
		return isShakeEnabled;
	}

	final void showGoldAnimation() {
		// The gold animation only shows while shaking is enabled, the same flag holdForDialog
		// checks.
		if (isShakeEnabled) {
			goldPopup.showAtLocation(header.hContainer, Gravity.CENTER, 0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textView_check_tv:
			// channelPopup exists only after createChannelPopup has run, so until then a tap on
			// the channel button does nothing.
			if (channelPopup != null && channelPopup.isShowing()) {
				channelPopup.dismiss();
			} else if (channelPopup != null) {
				channelPopup.showAsDropDown(checkTvText);
			}
			break;
		case R.id.wdjp:
			TranTool.toActClearTop(this, NXUserAwardActivity.class);
			break;
		case R.id.phb:
			TranTool.toAct(this, NXPHBActivity.class);
			break;
		case R.id.headRight:
			// Each tap builds a new list popup and drops it under the right header button.
			new PopupWindowLists(this, new PopupItemListener(this)).showAsDropDown(header.headRightTv);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Gold and mobile are fetched again on every return.
		if (UserSession.isLoggedIn()) {
			new UserInfoTask(new ShakeUserInfoCallback(this)).execute(UserSession.getUserId(), "0");
		} else {
			AppTool.tlMsg(this, "亲，要登录才能玩哦！");
		}
	}

	@Override
	final void setShakeEnabled(boolean enabled) {
		// Overrides the base hook; holdForDialog and showGoldAnimation read this flag.
		isShakeEnabled = enabled;
	}
}
