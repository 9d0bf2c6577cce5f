/*
 * Verifies a mobile number in two steps: MobileCodeTask texts a code, then MobileAuthTask submits
 * the number and code after a confirmation popup. Popup listeners call back into confirm,
 * handleResult and the show methods, and AuthPhoneResultCallback receives the verification
 * outcome. showConfirmDialog asks whether to continue, and handleResult then resends with "yes" as
 * the force argument. Both tasks send the session's op-auth value.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.task.MobileAuthTask;
import com.belvebex.zbmy.main.task.MobileCodeTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowOneButton;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

/**
 * 手机认证: the user texts a code to a mobile number and submits it; a verified number unlocks
 * shaking and prize exchange. No extras.
 */
public class AuthenticationPhoneActivity extends BaseActivity implements View.OnClickListener {
	EditText phoneInput;
	private EditText codeInput;
	/** The answer to "continue verifying?" (a number verified by another account); "yes" forces it. */
	String result = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_auth_phone);
		pageName = pageTitle = "手机认证";
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		phoneInput = (EditText) findViewById(R.id.auth_phone_et);
		codeInput = (EditText) findViewById(R.id.auth_code_et);
		findViewById(R.id.getIdentifyingCode).setOnClickListener(this);
		findViewById(R.id.submit_tv).setOnClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		header.headTitleTv.setText(pageTitle);
		UserInfo user = UserSession.getUser();
		// Fills in the number already on record, so the user usually only has to enter the code.
		if (user != null && ObjTool.isNotNull(user.mobile)) {
			phoneInput.setText(user.mobile);
		}
	}

	@Override
	public void onClick(View v) {
		// The number is checked before either button acts, so both the code request and the submit
		// need a valid number. The code field is checked only for submit.
		String mobile = phoneInput.getText().toString().trim();
		if (!StringTool.validateMoblie(mobile)) {
			AppTool.tsMsg(context, "请输入正确的手机号");
		} else if (v.getId() == R.id.getIdentifyingCode) {
			showLoading("验证码发送中...");
			new MobileCodeTask(new AuthPhoneCodeCallback(this)).execute(UserSession.getOpAuth(), mobile);
		} else if (!ObjTool.isNotNull(codeInput.getText().toString().trim())) {
			AppTool.tsMsg(context, "请输入验证码");
		} else {
			// Nothing is sent here; the popup's answer reaches confirm, which sends only on "yes".
			new PopupWindowTwoButton(this, Html.fromHtml("手机认证"), Html.fromHtml("确认认证手机号" + mobile + "?"), "确认", "取消",
					new YesPopupListener(this)).showAtLocation(header.hContainer, Gravity.CENTER, 0, 0);
		}
	}

	/** "yes" (the confirm popup's left button) sends the verification. */
	void confirm(String answer) {
		if ("yes".equals(answer)) {
			// An empty force argument sends an ordinary verification; handleResult passes "yes" to
			// force it.
			verify("");
		}
	}

	/** "yes" to "continue verifying?" sends the verification again, forced. */
	void handleResult(String result) {
		if ("yes".equals(result)) {
			verify(result);
		}
	}

	private void verify(String force) {
		showLoading("认证中...");
		// The number and code are read from the fields at send time, so edits made while a popup
		// was open are what get sent. Arguments: op-auth, mobile, code, force.
		new MobileAuthTask(new AuthPhoneResultCallback(this)).execute(UserSession.getOpAuth(), phoneInput.getText().toString().trim(),
				codeInput.getText().toString().trim(), force);
	}

	/** Asks whether to go on (ConfirmPopupListener). */
	void showConfirmDialog(Spanned title, Spanned content, String ok, String cancel) {
		new PopupWindowTwoButton(this, title, content, ok, cancel, new ConfirmPopupListener(this)).showAtLocation(header.hContainer,
				Gravity.CENTER, 0, 0);
	}

	/** Reports the outcome; its button leaves the screen (ExitPopupListener). */
	void showDialog(Spanned title, String content, String ok) {
		PopupWindowOneButton popup = new PopupWindowOneButton(this, new ExitPopupListener(this));
		popup.initData(title, content, ok);
		popup.showAtLocation(header.hContainer, Gravity.CENTER, 0, 0);
	}
}
