/*
 * Shows the outcome of a public-service query, passed in the launching Intent's "data" extra as a
 * BmResultStruct. The message is always shown when a result is present. The confirm button is
 * enabled only when num is nonzero, and PeopleResultClickListener handles the tap. A missing
 * result closes the page after a toast.
 */
package com.belvebex.zbmy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.BmResultStruct;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

public class NXPeopleResultActivity extends BaseActivity {
	TextView messageText;
	Button confirmButton;
	BmResultStruct result;
	
	private void init() {
		this.activity = this;
		pageTitle = getResources().getString(R.string.NXPeopleResultActivity);
		initViews();
		initData();
	}
	
	
	@Override
	public void initViews() {
		super.initViews();
		confirmButton = (Button) findViewById(R.id.confirm_btn);
		messageText  = (TextView) findViewById(R.id.msg_tv);
	}
	
	@Override
	public void initData() {
		super.initData();
		header.headTitleTv.setText("查询结果");
		Intent intent = getIntent();
		result = (BmResultStruct) intent.getSerializableExtra("data");
		if(ObjTool.isNotNull(result)) {
			// Appending "" makes a null message display as the text "null" instead of failing.
			messageText.setText(result.message + "");
			// When num is zero the button keeps its layout-defined visibility and gets no listener
			// here.
			if(result.num != 0) {
				confirmButton.setVisibility(View.VISIBLE);
				confirmButton.setOnClickListener(confirmListener);
			}
		} else {
			AppTool.tsMsg(activity, "查询失败");
			// Closes the page right away because there is nothing to display without a result.
			finish();
		}
	}
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_people_result);
		init();
	}
	
	View.OnClickListener confirmListener = new PeopleResultClickListener(this);
}
