/*
 * Edits the nickname on a reused user-name layout. initViews fills the field from the session, the
 * header's 保存 calls save through NickNameSaveClickListener, and this activity is also the task's
 * callback.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.task.ModifyNicknameTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.StringTool;

/** 修改昵称: edits the nickname (also offered after a third-party login). No extras. */
public class UserModifyNickNameActivity extends BaseActivity implements NetCallBack {
	private EditText nickInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_modify_username);
		pageName = pageTitle = "修改昵称";
		initViews();
	}

	@Override
	protected void initViews() {
		super.initViews();
		header.headTitleTv.setText(pageTitle);
		header.headRightTv.setText("保存");
		header.headRightTv.setOnClickListener(new NickNameSaveClickListener(this));
		nickInput = (EditText) findViewById(R.id.modify_name_et);
		nickInput.setHint("昵称");
		UserInfo user = UserSession.getUser();
		// Without a session user the field starts empty instead of failing.
		nickInput.setText(user != null ? StringTool.getNoNullString(user.nickName) : "");
		((TextView) findViewById(R.id.modify_hint_tv)).setText("昵称会显示在评论和互动消息中");
	}

	final void save() {
		showLoading("数据提交中...");
		// Sends the operation token with the trimmed input; an empty string is sent as is, with no
		// check here.
		new ModifyNicknameTask(this).execute(UserSession.getOpAuth(), nickInput.getText().toString().trim());
	}

	@Override
	public void onSuccess(Object... result) {
		dismissLoading();
		// The trimmed input is read again here and written to the session user, so
		// UserInfoActivity shows it on resume.
		UserInfo user = UserSession.getUser();
		if (user != null) {
			user.nickName = nickInput.getText().toString().trim();
			UserSession.saveUserInfo(user);
		}
		AppTool.tsMsg(context, "昵称修改成功");
		finish();
	}

	@Override
	public void onError(Object... result) {
		dismissLoading();
		// The first error argument becomes the toast text.
		AppTool.tsMsg(context, "" + result[0]);
	}
}
