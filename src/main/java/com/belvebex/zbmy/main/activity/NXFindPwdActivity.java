/*
 * Resets a forgotten password. The get-code and submit buttons share FindPwdClickListener. After a
 * code is sent, startCountdown runs a Timer whose FindPwdCountdownTask posts the seconds left to
 * FindPwdCountdownHandler, which updates the label and at zero brings back the resend button.
 * submit checks the fields, then sends the mobile number, the code and an AuthUtil-encrypted
 * mobile and password through ResetPwdTask, and ResetPwdCallback handles the answer. showDialog
 * shows a one-button popup whose action goes to PopupActionListener.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvebex.zbmy.main.auth.AuthUtil;
import com.belvebex.zbmy.main.task.ResetPwdTask;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowOneButton;
import com.belvebex.zbmy.pingwu.R;
import com.jalrirex.protollib.model.OnClickInfo;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.Timer;

/**
 * 找回密码: a code texted to the mobile number sets a new password, then the user logs in again.
 * No extras.
 */
public class NXFindPwdActivity extends BaseActivity {
	OnClickInfo clickInfo = new OnClickInfo();
	EditText mobileText;
	private EditText codeText, pwdText, rePwdText;
	/** "mobile" once a valid number asked for a code. */
	String accountType = "username";
	/**
	 * Created with the activity on the main thread, so the countdown messages it handles run there
	 * and may touch views.
	 */
	FindPwdCountdownHandler countdownHandler = new FindPwdCountdownHandler(this);
	/**
	 * Set by startCountdown on the main thread and decremented on the Timer thread.
	 */
	int countdownSeconds;
	Timer countdownTimer;
	TextView countdownText;
	/** The get-code button; hidden while the resend countdown runs. */
	View resendButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_find_pwd);
		pageName = pageTitle = "找回密码";
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		mobileText = (EditText) findViewById(R.id.find_mobile_et);
		codeText = (EditText) findViewById(R.id.find_code_et);
		pwdText = (EditText) findViewById(R.id.find_pwd_et);
		rePwdText = (EditText) findViewById(R.id.find_repwd_et);
		countdownText = (TextView) findViewById(R.id.identifyingCode);
		resendButton = findViewById(R.id.getIdentifyingCode);
	}

	@Override
	protected void initData() {
		super.initData();
		header.headTitleTv.setText(pageTitle);
		View.OnClickListener listener = new FindPwdClickListener(this);
		resendButton.setOnClickListener(listener);
		findViewById(R.id.submit_tv).setOnClickListener(listener);
	}

	final void submit() {
		String mobile = mobileText.getText().toString().trim(), code = codeText.getText().toString().trim();
		String password = pwdText.getText().toString().trim();
		// Checks stop at the first failure, each with its own message: the number format, a
		// non-empty code, a trimmed password of 6 to 16 characters, and a matching repeat.
		if (!StringTool.validateMoblie(mobile)) {
			AppTool.tlMsg(context, "请输入正确的手机号");
		} else if (!ObjTool.isNotNull(code)) {
			AppTool.tlMsg(context, "验证码不能为空");
		} else if (password.length() < 6 || password.length() > 16) {
			AppTool.tlMsg(context, "密码请输入6到16位字符");
		} else if (!password.equals(rePwdText.getText().toString().trim())) {
			AppTool.tlMsg(context, "两次输入密码不一致");
		} else {
			showLoading("数据提交中...");
			// The password is sent only inside the AuthUtil.encrypt result, which takes the mobile
			// number and the password together.
			new ResetPwdTask(new ResetPwdCallback(this)).execute(mobile, code, AuthUtil.encrypt(new String[] {mobile, password}));
		}
	}

	/** A code was sent: empties the code field and starts the 60-second resend countdown. */
	final void startCountdown() {
		codeText.setText("");
		// A running countdown is cancelled first, so a second code request never leaves two timers
		// ticking.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		countdownSeconds = 60;
		countdownText.setVisibility(View.VISIBLE);
		resendButton.setVisibility(View.GONE);
		countdownTimer = new Timer();
		// With zero delay, 60 shows at once; ticks then come every second from 60 down to 0,
		// reaching 0 after 60 seconds.
		countdownTimer.schedule(new FindPwdCountdownTask(this), 0, 1000);
	}

	void showDialog(Spanned title, String content, String ok) {
		PopupWindowOneButton popup = new PopupWindowOneButton(this, new PopupActionListener(this));
		popup.initData(title, content, ok);
		popup.showAtLocation(header.hContainer, Gravity.CENTER, 0, 0);
	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops the timer thread from posting to a destroyed screen.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}
}
