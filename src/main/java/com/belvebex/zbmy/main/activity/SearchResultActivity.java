/*
 * Runs a keyword search and shows the results in a pull-to-refresh list. onCreate calls init,
 * which binds the views and reads the keyword from the "searchValue" extra. It then calls search
 * with the first-load callback. search records the keyword in HistoryStore and starts a
 * SearchTask, or shows a message and closes the screen when the keyword is empty. reload resets
 * the page and the results before making the same request. The listener objects, each built with
 * this activity, call back into search, reload and showResults.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvebex.zbmy.main.adapter.SearchResultAdapter;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.task.SearchTask;
import com.belvebex.zbmy.main.util.data.HistoryStore;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

public class SearchResultActivity extends BaseActivity{
	
	RadioGroup searchTypeGroup;
	PullToRefreshListView listView;
	SearchResultAdapter adapter;
	
	String keyword;
	/**
	 * Sent with each request as the second SearchTask argument, after the keyword and before the
	 * page.
	 */
	String keyField="id";
	
	ArrayList<ContentStruct>results=new ArrayList<ContentStruct>();
	/**
	 * One-based page number, sent as the third request argument; reload puts it back to 1.
	 */
	int page=1;

	View.OnClickListener backListener=new SearchBackListener(this);

	NetCallBack initCallback=new SearchRefreshCallBack(this);
	NetCallBack refreshCallback=new SearchLoadMoreCallBack(this);
		
	
	private void init(){
		context=this;
		pageTitle=getResources().getString(R.string.SearchResultActivity);
		initViews();
		initData();
		search(initCallback);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		searchTypeGroup=(RadioGroup)findViewById(R.id.seach_type_rg);
		listView=(PullToRefreshListView)findViewById(R.id.pullToRefreshListView);
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(new RefreshListener(this,listView));
		listView.setOnItemClickListener(new SearchResultItemClickListener(this));
	}
	
	
	/**
	 * Starting again from page 1 means emptying results and detaching the adapter first, so old
	 * rows are not shown above the new first page.
	 */
	void reload(NetCallBack back){
		page=1;
		if(ObjTool.isNotNull(results)){
			results.clear();
			listView.setAdapter(null);
		}
		requestSearch(back);
	}
	
	
	
	@Override
	protected void initData() {
		super.initData();
		keyword=getIntent().getStringExtra("searchValue");
		header.headLeftTv.setOnClickListener(backListener);
		header.headTitleTv.setText("搜索结果");
		searchTypeGroup.setOnCheckedChangeListener(new SortRadioListener(this));
	}
	
	
	void search(NetCallBack back){
		if(ObjTool.isNotNull(keyword)){
			HistoryStore.save(keyword);
			requestSearch(back);
		}else{
			AppTool.tsMsg(context, "关键字不能为空");
			finish();
		}
	}

	
	/**
	 * Makes a new adapter over the shared results list on every call instead of updating the old
	 * one.
	 */
	public void showResults() {
		adapter=new SearchResultAdapter(results, context);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	
	void requestSearch(NetCallBack back){
		new SearchTask(back).execute(keyword,keyField,String.valueOf(page));
	}
	
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_search_result);
		init();
	}
	
	
}
