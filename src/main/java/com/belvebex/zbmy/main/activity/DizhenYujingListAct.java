/*
 * Lists earthquake warnings for one category. loadList asks ContentListTask for page "1" with flag
 * "n" and 20 items, and DizhenYujingListCallback handles the result. The first load shows the
 * loading dialog, while a pull reloads without it. Back, the map button, scrolling and pulling
 * each have their own listener.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvebex.zbmy.main.adapter.DizhenListAdapter;
import com.belvebex.zbmy.main.task.ContentListTask;
import com.belvebex.zbmy.pingwu.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.util.ObjTool;

/**
 * 地震预警: the latest 20 warnings of category "catId" (extra; "title" names the screen), pulled
 * down to reload; the header's right button shows them on DizhenMapAct.
 */
public class DizhenYujingListAct extends BaseActivity {
	DizhenListAdapter adapter;
	PullToRefreshListView refreshListView;
	TextView recordCountText;
	View footerView;
	private String catId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_dizhen_list);
		String title = getIntent().getStringExtra("title");
		// A missing or empty title falls back to the string resource.
		pageName = pageTitle = ObjTool.isNotNull(title) ? title : getString(R.string.screens_e_dizhen);
		catId = getIntent().getStringExtra("catId");
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		header.headTitleTv.setText(pageTitle);
		// Replaces the back listener that BaseActivity's initViews installed a line earlier.
		header.headLeftTv.setOnClickListener(new DizhenYujingListBackListener(this));
		header.headRightTv.setText(R.string.screens_e_map);
		header.headRightTv.setOnClickListener(new DizhenYujingListMapClickListener(this));
		recordCountText = (TextView) findViewById(R.id.dizhen_count_tv);
		footerView = findViewById(R.id.dizhen_footer);
		refreshListView = (PullToRefreshListView) findViewById(R.id.dizhen_list);
		// The adapter is created once here and set on the list.
		adapter = new DizhenListAdapter(context);
		refreshListView.setAdapter(adapter);
		refreshListView.getRefreshableView().setOnScrollListener(new DizhenYujingListScrollListener(this));
		refreshListView.setOnRefreshListener(new DizhenYujingListRefreshListener(this));
	}

	@Override
	protected void initData() {
		showLoading();
		// Only this first load shows the dialog; a pull calls loadList directly.
		loadList();
	}

	void loadList() {
		new ContentListTask(new DizhenYujingListCallback(this)).execute(catId, "1", "n", 20);
	}
}
