/*
 * Shows one category's contents in an XConPListView, passing the category id and the "wAct" title
 * for both of the view's text arguments. The title is null when the extra is missing.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;

import com.belvebex.zbmy.main.view.XConPListView;
import com.belvebex.zbmy.pingwu.R;

/**
 * The contents of category "catID" (extra), titled by the "wAct" extra.
 */
public class CatDetActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_test);
		pageTitle = getIntent().getStringExtra("wAct");
		initViews();
		header.headTitleTv.setText(pageTitle);
		((XConPListView) findViewById(R.id.xConPListView)).initCatID(getIntent().getStringExtra("catID"), pageTitle, pageTitle);
	}
}
