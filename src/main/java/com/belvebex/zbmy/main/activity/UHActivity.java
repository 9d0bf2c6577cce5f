/*
 * Category pager screen: fetches the columns under the "catId" extra with CategoryListTask and
 * shows them as ViewPager pages with a ColumnItemView strip. onCreate reads the title and catId,
 * then init binds the views and creates the empty page list. onResume starts the request while
 * loaded is false, and UHColumnsCallBack, built with this activity, handles the result.
 * refreshPager makes the adapter on first use and refreshes it afterwards.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class UHActivity extends BaseActivity{
	ColumnItemView columnView = null;
	ViewPager viewPager = null;
	List<View> pages = null;
	ViewPagerAdapter pagerAdapter = null;
	boolean loaded = false;
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();
	private String catId = "";
	private String title = "";
	NetCallBack callback=new UHColumnsCallBack(this);
	/**
	 * Joins the page title and a tail with "_": a pageTitle of "News" and a tail of "Sports" give
	 * "News_Sports".
	 */
	final String prefixTitle(String tail){
		return pageTitle+"_"+tail;
	}
	
	private void init(){
		context = this;
		initViews();
		initData();
	}
	
	/**
	 * Shows the loading indicator, then requests only catid, catname, child and full_path for the
	 * categories under catId.
	 */
	private void loadCategories(){
		
{
			showLoading();
			new CategoryListTask(callback).execute(catId, "catid,catname,child,full_path");
		}
	}
	
	final void refreshPager(){
		if (pagerAdapter == null){
			pagerAdapter = new ViewPagerAdapter(pages);
			viewPager.setAdapter(pagerAdapter);
		}else{
			pagerAdapter.refresh();
		}
	}
	
	
	
	@Override
	public void initViews() {
		super.initViews();
		columnView = (ColumnItemView)findViewById(R.id.columnItemView);
		viewPager = (ViewPager) findViewById(R.id.vpViewPager);
	}
	
	@Override
	public void initData() {
		super.initData();
		header.headLeftTv.setVisibility(View.VISIBLE);
		header.headLeftTv.setText("返回");
		header.headTitleTv.setText(title);
		// pages is created here, before onResume first starts the request, and it is the list
		// refreshPager hands to the adapter.
		pages = new ArrayList<View>();
		viewPager.setOnPageChangeListener(new UHPageChangeListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jrcd_new);
		title = this.getIntent().getStringExtra("title");
		catId = this.getIntent().getStringExtra("catId");
		pageTitle = title;
		init();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so the request is made again each time while loaded is still
		// false.
		if(!loaded){
			LogUtils.i("TabDjActivity刷新了栏目");
			loadCategories();
		}
	}
}
