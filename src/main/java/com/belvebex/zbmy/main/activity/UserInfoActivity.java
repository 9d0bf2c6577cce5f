/*
 * Shows the logged-in user's profile and links to the editing screens. onResume reads the user
 * from UserSession every time it runs, so values changed on those screens appear on return, and a
 * missing user closes the screen.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.StringTool;
import com.ocean.util.TranTool;

/**
 * 个人资料: avatar, user name, nickname, mobile (and whether it is verified) and e-mail, with
 * entries to change the name, nickname and password and to verify the mobile. No extras.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * The e-mail view is only displayed; it gets no click listener in initViews.
	 */
	private TextView nameText, nickText, mobileText, emailText;
	/**
	 * Set in each onResume and read again by onClick's mobile case, so it reflects the session as
	 * of the last resume.
	 */
	private UserInfo user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_info);
		pageName = pageTitle = "个人资料";
		initViews();
		// The title is set here, after initViews, because pageTitle is already assigned above.
		header.headTitleTv.setText(pageTitle);
	}

	@Override
	protected void initViews() {
		super.initViews();
		nameText = (TextView) findViewById(R.id.info_name_tv);
		nickText = (TextView) findViewById(R.id.info_nick_tv);
		mobileText = (TextView) findViewById(R.id.info_mobile_tv);
		emailText = (TextView) findViewById(R.id.info_email_tv);
		for (int id : new int[] {R.id.info_name_tv, R.id.info_nick_tv, R.id.info_mobile_tv, R.id.info_pwd_tv}) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		user = UserSession.getUser();
		// Changing the name or password logs out: nothing is left to show.
		if (user == null) {
			finish();
			return;
		}
		CustomApplication.instance.getImageLoader().displayImage(user.headIcon, (ImageView) findViewById(R.id.info_avatar_iv),
				CustomApplication.avatarImageOptions, CustomApplication.imageListener);
		nameText.setText("用户名：" + user.userName);
		nickText.setText("昵称：" + StringTool.getNoNullString(user.nickName));
		// "1".equals also copes with a null mobile_checked, which shows as not verified. Example:
		// "138…" with "0" reads 手机：138…（未认证）.
		mobileText.setText("手机：" + StringTool.getNoNullString(user.mobile) + ("1".equals(user.mobile_checked) ? "（已认证）" : "（未认证）"));
		emailText.setText("邮箱：" + StringTool.getNoNullString(user.email));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.info_name_tv:
			TranTool.toAct(context, NXUsernameModifyActivity.class);
			break;
		case R.id.info_nick_tv:
			TranTool.toAct(context, UserModifyNickNameActivity.class);
			break;
		case R.id.info_mobile_tv:
			// A verified number only gets a toast; only an unverified one opens verification.
			if ("1".equals(user.mobile_checked)) {
				AppTool.tsMsg(context, "手机号已认证");
			} else {
				TranTool.toAct(context, AuthenticationPhoneActivity.class);
			}
			break;
		case R.id.info_pwd_tv:
			TranTool.toAct(context, NXUserModifyPwdActivity.class);
			break;
		default:
			break;
		}
	}
}
