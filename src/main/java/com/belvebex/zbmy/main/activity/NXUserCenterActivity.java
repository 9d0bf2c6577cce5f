/*
 * Shows the user centre and runs the daily check-in. onResume calls showUser, which reads the
 * saved user and fills the name, gold and avatar, or the logged-out texts. For a logged-in user it
 * then starts updateRegistration to fetch fresh figures. signIn clears registrationInfo and starts
 * the check-in task, and refreshView turns registrationInfo and registrationMessage into a toast
 * or a share popup. Every click goes to one UserCenterClickListener, and the open methods gate
 * other screens on login.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.RegistrationCheckResult;
import com.belvebex.zbmy.main.model.RegistrationInfo;
import com.belvebex.zbmy.main.model.TvMoney;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.task.RegistrationCheckTask;
import com.belvebex.zbmy.main.task.RegistrationTask;
import com.belvebex.zbmy.main.task.UserInfoTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.pingwu.R;
import com.jalrirex.protollib.model.OnClickInfo;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

/**
 * 个人中心: avatar, name and gold, the daily check-in with its consecutive days, entries to shaking,
 * prizes, addresses, notices, favourites, bookmarks, QR code, about and settings, and logout. No
 * extras.
 */
public class NXUserCenterActivity extends BaseActivity {
	OnClickInfo clickInfo = new OnClickInfo();
	UserInfo userInfo;
	TextView nameView, moneyView, daysText, messageText;
	ImageView avatarView;
	/** The check-in answer: registrationInfo is null when it failed; registrationMessage is shown. */
	RegistrationInfo registrationInfo;
	/**
	 * Both start empty rather than null; shareContent takes the message of the latest successful
	 * check-in.
	 */
	String registrationMessage = "", shareContent = "";
	RegistrationCheckResult checkResult;
	private PopupWindowTwoButton popup;
	private View logoutButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_center);
		pageName = pageTitle = "个人中心";
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		nameView = (TextView) findViewById(R.id.account_tv);
		moneyView = (TextView) findViewById(R.id.uc_money_tv);
		daysText = (TextView) findViewById(R.id.uc_days_tv);
		messageText = (TextView) findViewById(R.id.uc_message_tv);
		avatarView = (ImageView) findViewById(R.id.tx_iv);
		logoutButton = findViewById(R.id.button_log_out);
	}

	@Override
	protected void initData() {
		super.initData();
		header.headTitleTv.setText(pageTitle);
		header.headRightTv.setText("设置");
		View.OnClickListener listener = new UserCenterClickListener(this);
		// One listener serves all these ids and must tell them apart by view id. Each id must
		// exist in the layout, or findViewById returns null and setting the listener throws.
		for (int id : new int[] {R.id.headRight, R.id.account_tv, R.id.tx_iv, R.id.img_userinfo, R.id.ycl_con, R.id.lq_con, R.id.wdjp_ll,
				R.id.wdshdz_ll, R.id.ggxx_ll, R.id.fav_ll, R.id.bookmark_ll, R.id.ewm_ll, R.id.gy_ll, R.id.button_log_out}) {
			findViewById(id).setOnClickListener(listener);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		showUser();
	}

	/** Shows the saved user (or the logged-out state) and asks the server for fresh figures. */
	private void showUser() {
		userInfo = UserSession.getUser();
		// The logout button is shown only while a user is saved.
		logoutButton.setVisibility(userInfo != null ? View.VISIBLE : View.GONE);
		// The text is cleared on every pass, so no earlier streak stays shown while the new
		// check-in state is fetched.
		daysText.setText("");
		if (userInfo == null) {
			nameView.setText("登录/注册");
			moneyView.setText("");
			messageText.setText("登录后每天签到领小绵羊");
			avatarView.setImageResource(R.drawable.ic_launcher);
			return;
		}
		nameView.setText(userInfo.userName);
		// Gold comes from the "0" entry of the money map, and a missing map or entry leaves the
		// text empty. For example, 25 gold shows "25只小绵羊".
		TvMoney money = userInfo.tvMoneyMap != null ? userInfo.tvMoneyMap.get("0") : null;
		moneyView.setText(money != null ? money.getFum_gold() + "只小绵羊" : "");
		CustomApplication.instance.getImageLoader().displayImage(userInfo.headIcon, avatarView, CustomApplication.avatarImageOptions,
				CustomApplication.imageListener);
		// Reached only when a saved user exists, which is when the two tasks are started.
		updateRegistration();
	}

	/** Reloads the gold and the check-in state. */
	final void updateRegistration() {
		new UserInfoTask(new UserCenterUserInfoCallback(this)).execute(UserSession.getUserId(), "0");
		new RegistrationCheckTask(new RegistrationCheckCallback(this)).execute(UserSession.getUserId());
	}

	/** True when logged in; otherwise opens the login screen. */
	final boolean isLoggedIn() {
		// signIn and the open methods use this as a gate; when it returns false they do nothing
		// more.
		return PopupHelper.checkLogin(context);
	}

	/** 签到. */
	final void signIn() {
		if (isLoggedIn()) {
			// Cleared first so that, if the answer never fills it, refreshView reports a failure
			// instead of an earlier success.
			registrationInfo = null;
			showLoading("签到中...");
			new RegistrationTask(new UserCenterRegistrationCallback(this)).execute(UserSession.getUserId());
		}
	}

	/** Shows the check-in outcome: a failure as a toast, a success in a popup that offers sharing. */
	final void refreshView() {
		dismissLoading();
		if (registrationInfo == null) {
			// A failure shows registrationMessage as it stands, which can still be the empty
			// string it started as.
			AppTool.tsMsg(context, registrationMessage);
			return;
		}
		shareContent = registrationMessage;
		// The popup is built once and reused; initData sets its texts before every show.
		if (popup == null) {
			popup = new PopupWindowTwoButton(this, new UserCenterPopupListener(this));
		}
		popup.initData(Html.fromHtml("签到成功"), Html.fromHtml(registrationMessage), "分享", "知道了");
		popup.showAtLocation(header.hContainer, Gravity.CENTER, 0, 0);
	}

	final void dismissPopup() {
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
		}
	}

	final void openGoods() {
		if (isLoggedIn()) {
			TranTool.toAct(context, NXUserAwardActivity.class);
		}
	}

	final void openFavorites() {
		if (isLoggedIn()) {
			TranTool.toAct(context, UserFavActivity.class);
		}
	}

	final void openBookmarks() {
		if (isLoggedIn()) {
			TranTool.toAct(context, UserBookMarkActivity.class);
		}
	}

	final void logout() {
		UserSession.clear();
		AppTool.tsMsg(context, "已退出登录");
		// After the session is cleared, showUser finds no user and switches to the logged-out view
		// without starting any task.
		showUser();
	}
}
