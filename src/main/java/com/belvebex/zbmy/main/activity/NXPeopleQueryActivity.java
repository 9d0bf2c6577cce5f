/*
 * Takes an account number for one query type and submits it. The type comes from the launching
 * Intent's "type" extra. It sets the page title, and any saved value loaded from AccountStore
 * pre-fills the input box. PeopleQueryClickListener is expected to use validateInput and query.
 * PeopleQueryCallback receives the PeopleQueryTask result.
 */
package com.belvebex.zbmy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.task.PeopleQueryTask;
import com.belvebex.zbmy.main.util.data.AccountStore;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

public class NXPeopleQueryActivity extends BaseActivity { 
	Button confirmButton;
	EditText numEdit;
	String type = "";
	/**
	 * Shared by validateInput and query: validateInput refreshes it from the input box, and query
	 * sends whatever it holds.
	 */
	String queryValue = "";
	
	
	private void init() {
		this.activity = this;
		pageTitle = getResources().getString(R.string.NXPeopleQueryActivity);
		initViews();
		initData();
	}
	
	/**
	 * The analytics label and the task both use the current type and queryValue, so validateInput
	 * should run first or the pre-filled or earlier value is sent.
	 */
	final void query() {
		clickInfo.setLabel(type + "查询");
		Analytics.getInstance().trackAction(this.activity, pageTitle, "btn_click", JSONArray.toJSONString(clickInfo));
		showLoading();
		new PeopleQueryTask(queryCallBack).execute(queryValue, type);
	}
	
	/**
	 * Returns null when the input is acceptable, otherwise the message to show; it also stores the
	 * input as a side effect.
	 */
	final String validateInput() {
		queryValue = numEdit.getText().toString();
		return ObjTool.isNotNull(queryValue)? null : "账号不能为空";
	}
	
	@Override
	public void initViews() {
		super.initViews();
		confirmButton = (Button) findViewById(R.id.confirm_btn);
		numEdit = (EditText) findViewById(R.id.num_edit);
	}
	
	@Override
	public void initData() {
		super.initData();
		Intent intent = getIntent();
		type = intent.getStringExtra("type");
		if(ObjTool.isNotNull(type)) {
			header.headTitleTv.setText(type + "查询");
			queryValue = AccountStore.load(type);
			if(ObjTool.isNotNull(queryValue)) {
				numEdit.setText(queryValue);
			}
		} else {
			// The page stays open and the confirm button is still wired below, even without a
			// type.
			AppTool.tsMsg(activity, "查询条件不足,无法查询");
		}
		confirmButton.setOnClickListener(confirmClickListener);
	}
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_people_query);
		init();
	}
	
	private OnClickInfo clickInfo = new OnClickInfo();
	NetCallBack queryCallBack = new PeopleQueryCallback(this);
	View.OnClickListener confirmClickListener = new PeopleQueryClickListener(this);
}
