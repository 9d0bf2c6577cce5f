/*
 * Shows a grid of menu entries passed in the intent. onCreate sets the page name and title,
 * falling back to a string resource when no title is given. initViews creates the adapter and the
 * click listener, and initData then fills the adapter from the "data" extra. initViews must run
 * before initData, because the adapter is created in initViews.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.widget.GridView;

import com.belvebex.zbmy.main.adapter.LeftMenuGridAdapter;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * 政务: the sub-menus of the "data" extra (List of LeftMenu) in a grid, titled by "title"; a tap
 * opens the entry's screen by its type, as in the county screens (MenuClickListener).
 */
public class ZhengwuHomeAct extends BaseActivity {
	LeftMenuGridAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_zhengwu_home);
		String title = getIntent().getStringExtra("title");
		// pageName and pageTitle share one value, either the "title" extra or the
		// screens_e_zhengwu string.
		pageName = pageTitle = ObjTool.isNotNull(title) ? title : getString(R.string.screens_e_zhengwu);
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		header.headTitleTv.setText(pageTitle);
		GridView grid = (GridView) findViewById(R.id.zhengwu_grid);
		adapter = new LeftMenuGridAdapter(context);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new ZhengwuItemClickListener(this));
	}

	@Override
	protected void initData() {
		adapter.addMenus((List<LeftMenu>) getIntent().getSerializableExtra("data"));
	}
}
