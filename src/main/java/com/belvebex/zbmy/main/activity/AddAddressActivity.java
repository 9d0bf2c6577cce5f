/*
 * Collects a new delivery address and submits it with AddAddressTask. The region is picked in
 * ActCityOne and read back from the static ActCityOne.chosen each time the screen resumes. submit
 * checks the fields in a fixed order and reports only the first one that fails.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.belvebex.zbmy.main.area.ActCityOne;
import com.belvebex.zbmy.main.task.AddAddressTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

/**
 * 新增收货地址: recipient, phone, region (picked in ActCityOne), street address and post code. No
 * extras.
 */
public class AddAddressActivity extends BaseActivity {
	private EditText nameInput, phoneInput, addressInput, postCodeInput;
	private TextView areaText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_add_address);
		pageName = pageTitle = "新增收货地址";
		// Cleared before initViews, so the onResume that runs right after onCreate leaves the area
		// text at its layout default and a region picked on an earlier visit is not carried over.
		ActCityOne.chosen = null;
		initViews();
	}

	@Override
	protected void initViews() {
		super.initViews();
		header.headTitleTv.setText(pageTitle);
		nameInput = (EditText) findViewById(R.id.recipient_name);
		phoneInput = (EditText) findViewById(R.id.recipient_phone);
		addressInput = (EditText) findViewById(R.id.recipient_address);
		postCodeInput = (EditText) findViewById(R.id.recipient_post_code);
		areaText = (TextView) findViewById(R.id.recipient_area);
		AddAddressClickListener listener = new AddAddressClickListener(this);
		areaText.setOnClickListener(listener);
		findViewById(R.id.submit_tv).setOnClickListener(listener);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Null means no region has been picked yet, so the layout's placeholder text stays.
		if (ActCityOne.chosen != null) {
			areaText.setText(ActCityOne.chosen);
		}
	}

	final void submit() {
		String name = nameInput.getText().toString().trim(), phone = phoneInput.getText().toString().trim();
		String address = addressInput.getText().toString().trim();
		// The checks stop at the first failure: an empty name with a bad phone reports only the
		// name. The post code is never checked.
		if (!ObjTool.isNotNull(name)) {
			AppTool.tsMsg(context, "请输入收货人姓名");
		} else if (!StringTool.validateMoblie(phone)) {
			AppTool.tsMsg(context, "请输入正确的手机号");
		} else if (ActCityOne.chosen == null) {
			AppTool.tsMsg(context, "请选择所在地区");
		} else if (!ObjTool.isNotNull(address)) {
			AppTool.tsMsg(context, "请输入详细地址");
		} else {
			showLoading("数据提交中...");
			// Arguments in order: user id, name, phone, the region joined directly to the street
			// address with no separator, then the post code, which may be empty.
			new AddAddressTask(new AddAddressCallback(this)).execute(UserSession.getUserId(), name, phone, ActCityOne.chosen + address,
					postCodeInput.getText().toString().trim());
		}
	}
}
