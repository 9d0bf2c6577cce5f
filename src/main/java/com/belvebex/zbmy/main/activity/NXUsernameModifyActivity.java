/*
 * Changes the user name after a confirmation. The header's submit button and the act_mdusername
 * view share one click listener. submit puts the trimmed input into a yes/no dialog whose positive
 * listener gets the name together with this activity. modifyCallback is a package-visible
 * NetCallBack built with this activity for helper classes to use.
 */
package com.belvebex.zbmy.main.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;

/**
 * 修改用户名: a new user name, confirmed in a dialog; it can be changed once and the user then logs
 * in again. No extras.
 */
public class NXUsernameModifyActivity extends BaseActivity {
	NetCallBack modifyCallback = new UsernameModifyCallback(this);
	private EditText nameInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_modify_username);
		pageName = pageTitle = "修改用户名";
		initViews();
	}

	@Override
	protected void initViews() {
		super.initViews();
		header.headTitleTv.setText(pageTitle);
		header.headRightTv.setText("提交");
		nameInput = (EditText) findViewById(R.id.modify_name_et);
		View.OnClickListener listener = new UsernameModifyClickListener(this);
		header.headRightTv.setOnClickListener(listener);
		findViewById(R.id.act_mdusername).setOnClickListener(listener);
	}

	final void submit() {
		// The name is trimmed before the dialog quotes it, so "  tom " appears as “tom”.
		String name = nameInput.getText().toString().trim();
		// Nothing is sent here; only the positive button's listener, which gets the same trimmed
		// name, goes further.
		new AlertDialog.Builder(this).setTitle("修改用户名").setMessage("用户名只能修改一次，确定改为“" + name + "”吗？")
				.setPositiveButton("确定", new UsernameSubmitDialogListener(this, name))
				.setNegativeButton("取消", new DialogDismissListener(this)).show();
	}
}
