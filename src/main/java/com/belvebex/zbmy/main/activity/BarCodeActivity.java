/*
 * Shows the scan screen with a link to url. One BarCodeClickListener handles both the header's
 * back view and the link, replacing the back handler that BaseActivity installs.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

/**
 * 二维码: the code to scan for the app and a link that opens its address. Extra "url" (optional;
 * the data server's site by default).
 */
public class BarCodeActivity extends BaseActivity {
	String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_barcode_layout);
		// An empty extra counts as missing and falls back to ApiUrls.BASE, just as an absent one
		// does.
		url = ObjTool.isNotNull(getIntent().getStringExtra("url")) ? getIntent().getStringExtra("url") : ApiUrls.BASE;
		pageName = pageTitle = "二维码";
		initViews();
		initData();
	}

	@Override
	protected void initData() {
		super.initData();
		header.headTitleTv.setText(pageTitle);
		// This runs in initData after initViews, so the listener replaces the back listener that
		// initViews set on the left header view.
		BarCodeClickListener listener = new BarCodeClickListener(this);
		header.headLeftTv.setOnClickListener(listener);
		TextView goText = (TextView) findViewById(R.id.go_tv);
		goText.setText(url);
		goText.setOnClickListener(listener);
	}
}
