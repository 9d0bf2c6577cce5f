/*
 * Shows a paged list of categories under a column strip. View creation runs initHeader and finds
 * the column view and the pager. It then clears the header title, creates an empty pages list and
 * sets UHPageChangeListener. Every onResume shows progress and fetches categories through
 * CategoryListTask into CategoryLoadCallback, so the list is reloaded each time the page comes
 * back to the front. refreshPager sets an adapter over pages when none is held and otherwise only
 * refreshes it.
 */
package com.belvebex.zbmy.main.activity.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 优汇首页
 * 
 */
public class UHFragment extends BaseFragment {
	/**
	 * Starts empty rather than null, so it can be read before the first answer arrives.
	 */
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();
	ColumnItemView columnView = null;
	ViewPager viewPager = null;
	List<View> pages = null;
	ViewPagerAdapter pagerAdapter = null;
	boolean loaded = false;

	private View rootView = null;
	NetCallBack categoryCallback = new CategoryLoadCallback(this);

	/**
	 * Prefixes the title, so "Food" becomes "优汇_Food".
	 */
	String decorateTitle(String title) {
		return "优汇_" + title;
	}

	private void initPage() {
		mainActivity = (MainActivity) getActivity();
		context = getActivity();
		initHeader(rootView);
		initView(rootView);
		loadData();
	}

	private void loadCategories() {
		showProgress();
		// The second argument is the comma-separated list of category fields to fetch; the answer
		// goes to categoryCallback.
		new CategoryListTask(categoryCallback).execute("1086", "catid,catname,child,full_path");
	}

	/**
	 * The adapter is created over the pages list it is handed when none is held (each category
	 * answer drops the old one). Otherwise the call only refreshes it.
	 */
	final void refreshPager() {
		if (pagerAdapter == null) {
			pagerAdapter = new ViewPagerAdapter(pages);
			viewPager.setAdapter(pagerAdapter);
		} else {
			pagerAdapter.refresh();
		}
	}

	@Override
	void initView(View view) {
		columnView = (ColumnItemView) view.findViewById(R.id.columnItemView);
		viewPager = (ViewPager) view.findViewById(R.id.vpViewPager);
	}

	@Override
	void loadData() {
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headTitleTv.setText("");
		// pages is created here, so refreshPager can only run after loadData, and the adapter it
		// builds works over this same list.
		pages = new ArrayList<View>();
		viewPager.setOnPageChangeListener(new UHPageChangeListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		rootView = inflater.inflate(R.layout.act_jrcd_new, null);
		initPage();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the first, so categories are always fetched again.
		loadCategories();
	}
}
