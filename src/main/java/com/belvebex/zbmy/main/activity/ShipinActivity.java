/*
 * Shows a titled pager of fragments, one per LeftMenu entry passed in the "data" extra, with a
 * PagerTab strip above it. onCreate finds the views, wires the back button, reads the menus and
 * title from the intent, and then builds the adapter. readIntent must run before setupPager, which
 * needs both of those values. showProgress and hideProgress share one dialog that is created on
 * first use.
 */
package com.belvebex.zbmy.main.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belvebex.zbmy.main.adapter.ShipinPagerAdapter;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.util.PagerTab;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

public class ShipinActivity extends BaseFragmengActivity {
	private List<LeftMenu> menus;
	private PagerTab pagerTab;
	private ViewPager viewPager;
	private TextView leftText;
	private TextView titleText;
	private String title;
	private ProgressDialog progressDialog;

	private void setupPager() {
		titleText.setText(title);
		// Keeps two pages on each side of the current one alive, so nearby fragments are not
		// rebuilt while swiping.
		viewPager.setOffscreenPageLimit(2);
		ShipinPagerAdapter adapter = new ShipinPagerAdapter(this.getSupportFragmentManager(), menus);
		viewPager.setAdapter(adapter);
		// The adapter is set before the strip is bound to the pager, and the first tab is selected
		// last.
		pagerTab.setViewPager(viewPager);
		pagerTab.setCurrentTab(0);
	}

	private void readIntent() {
		// The "data" extra has to be a serialized list of LeftMenu; the cast is not checked here.
		menus = (List<LeftMenu>) this.getIntent().getExtras()
				.getSerializable("data");
		title = this.getIntent().getExtras().getString("title");
	}

	private void setupLeftButton() {
		leftText.setBackgroundResource(R.drawable.back_btn_selector);
		leftText.setOnClickListener(new ShipinBackClickListener(this));
	}

	private void findViews() {
		pagerTab = (PagerTab) this.findViewById(R.id.pagertab);
		viewPager = (ViewPager) this.findViewById(R.id.viewPager);
		leftText = (TextView) this.findViewById(R.id.headLeft);
		titleText = (TextView) findViewById(R.id.headTitle);
	}

	protected void showProgress() {
		// Created once and reused; later calls only set the message again and show the dialog.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage("数据加载中,请稍候...");
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	protected void hideProgress() {
		// Dismisses only a dialog that is showing, so calling this twice, or before any
		// showProgress, does nothing.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_shipin_new);
		findViews();
		setupLeftButton();
		readIntent();
		setupPager();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
