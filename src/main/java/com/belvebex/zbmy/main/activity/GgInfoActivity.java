/*
 * Shows the notice list. onCreate shows a loading indicator and starts a GoldTask with this
 * activity as its callback. The callback then either fills the list with the notice titles or
 * shows the error as a toast, and both outcomes dismiss the loading indicator first.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belvebex.zbmy.main.model.Notice;
import com.belvebex.zbmy.main.task.GoldTask;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices ("公告信息"), one row each, newest from the server; no extras.
 */
public class GgInfoActivity extends BaseActivity implements NetCallBack {
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_gg_info);
		pageTitle = "公告信息";
		initViews();
		header.headTitleTv.setText(pageTitle);
		listView = (ListView) findViewById(R.id.gg_lv);
		showLoading();
		new GoldTask(this).execute("");
	}

	@Override
	public void onSuccess(Object... result) {
		dismissLoading();
		List<String> titles = new ArrayList<String>();
		// result[0] is taken as a list of Notice, and only each title is shown, in the order
		// given.
		for (Notice notice : (List<Notice>) result[0]) titles.add(notice.fra_title);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	public void onError(Object... result) {
		dismissLoading();
		AppTool.tsMsg(this, "" + result[0]);
	}
}
