/*
 * Changes the password. The submit button's listener calls submit, which checks that an old
 * password was typed and that the new one matches its repeat. It then sends the session's op auth
 * and the two passwords, encrypted together, to ModifyPwdTask, whose answer goes to
 * ModifyPwdCallback with this activity.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.belvebex.zbmy.main.auth.AuthUtil;
import com.belvebex.zbmy.main.task.ModifyPwdTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.jalrirex.protollib.model.OnClickInfo;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/** 修改密码: the old password and the new one twice; the user then logs in again. No extras. */
public class NXUserModifyPwdActivity extends BaseActivity {
	OnClickInfo clickInfo = new OnClickInfo();
	private EditText oldInput, newInput, againInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_modify_pwd);
		pageName = pageTitle = "修改密码";
		initViews();
	}

	@Override
	protected void initViews() {
		super.initViews();
		header.headTitleTv.setText(pageTitle);
		oldInput = (EditText) findViewById(R.id.old_pwd_et);
		newInput = (EditText) findViewById(R.id.new_pwd_et);
		againInput = (EditText) findViewById(R.id.re_pwd_et);
		findViewById(R.id.submit_tv).setOnClickListener(new ModifyPwdClickListener(this));
	}

	final void submit() {
		// Both values are trimmed, so spaces around a password are dropped before the checks and
		// before the request.
		String old = oldInput.getText().toString().trim(), password = newInput.getText().toString().trim();
		if (!ObjTool.isNotNull(old)) {
			AppTool.tlMsg(context, "请输入原密码");
		} else if (!password.equals(againInput.getText().toString().trim())) {
			AppTool.tlMsg(context, "两次输入密码不一致");
		} else {
			showLoading("数据提交中...");
			// The loading text stays up until the callback handles the answer. The old password
			// comes first in the array given to AuthUtil.encrypt.
			new ModifyPwdTask(new ModifyPwdCallback(this)).execute(UserSession.getOpAuth(), AuthUtil.encrypt(new String[] {old, password}));
		}
	}
}
