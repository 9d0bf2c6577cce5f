/*
 * Hosts an XConPListView that loads a category. init reads the "title" and "catId" extras and uses
 * the title as the page title. It then binds the views and hands catId, the page title and the
 * title to the list.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;

import com.belvebex.zbmy.main.view.XConPListView;
import com.belvebex.zbmy.pingwu.R;

public class TestActivity extends BaseActivity{
	XConPListView listView = null;
	private String catId = "";
	private String title = "";
	
	private void init(){
		context = this;
		// Read before initData, which shows the title and passes catId on to the list.
		title = this.getIntent().getStringExtra("title");
		catId = this.getIntent().getStringExtra("catId");
		pageTitle = title;
		initViews();
		initData();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		listView = (XConPListView)this.findViewById(R.id.xConPListView);
	}
	
	@Override
	public void initData() {
		super.initData();
		header.headLeftTv.setVisibility(View.VISIBLE);
		header.headTitleTv.setText(title);
		listView.initCatID(catId,pageTitle,title);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_test);
		init();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
