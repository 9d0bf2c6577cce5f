/*
 * Shows the user's prizes as two pager pages under a column bar with entries "0" and "1". initData
 * builds both list views once, gives them to a pager adapter in that order, and registers
 * page-change and column-select listeners that receive this activity. updatePage loads the list
 * for a page index, and onResume calls it for the page on screen, so the visible list is reloaded
 * on every return.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.main.view.XAwardDoneListView;
import com.belvebex.zbmy.main.view.XAwardUnDoneListView;
import com.belvebex.zbmy.pingwu.R;

import java.util.Arrays;

/**
 * 我的奖品: two tabs over a pager, the prizes not yet collected and those collected. Selecting a
 * tab (re)loads its list. No extras.
 */
public class NXUserAwardActivity extends BaseActivity {
	ViewPager viewPager;
	ColumnItemView columnItemView;
	private XAwardUnDoneListView unDoneView;
	private XAwardDoneListView doneView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jrcd_new);
		pageName = pageTitle = "我的奖品";
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		columnItemView = (ColumnItemView) findViewById(R.id.columnItemView);
		viewPager = (ViewPager) findViewById(R.id.vpViewPager);
	}

	@Override
	protected void initData() {
		super.initData();
		header.headLeftTv.setText("返回");
		header.headTitleTv.setText(pageTitle);
		unDoneView = new XAwardUnDoneListView(this);
		doneView = new XAwardDoneListView(this);
		// The order matters: index 0 is the not-yet-collected list and 1 the collected one,
		// matching updatePage and the column entries.
		viewPager.setAdapter(new ViewPagerAdapter(Arrays.<View>asList(unDoneView, doneView)));
		viewPager.setOnPageChangeListener(new AwardPageChangeListener(this));
		columnItemView.initColumn(Arrays.asList(new CategoryStruct("0", "待收取"), new CategoryStruct("1", "已收取")),
				DimenUtil.px2dip(this, getResources().getDimensionPixelOffset(R.dimen.dp40)), new AwardColumnSelectListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A prize collected meanwhile moves between the lists.
		updatePage(viewPager.getCurrentItem());
	}

	final void updatePage(int position) {
		// Any index other than 0 loads the collected list.
		if (position == 0) {
			unDoneView.initCatID();
		} else {
			doneView.initCatID();
		}
	}
}
