/*
 * Sets the title from the intent and hands the catId, title and type extras to the channel view,
 * which does all the loading. The activity keeps no state of its own beyond the header.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;

import com.belvebex.zbmy.main.view.ZbChannelView_jt;
import com.belvebex.zbmy.pingwu.R;

/**
 * One level of a category drill-down: the children of the "catId" extra under the "title" extra.
 * "type" 0 (the default, from the side menu) lists sub-categories, which open this screen again
 * with type 1; type 1 lists the contents of that category.
 */
public class JTActivityFirst extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jt_first);
		pageTitle = getIntent().getStringExtra("title");
		initViews();
		header.headTitleTv.setText(pageTitle);
		((ZbChannelView_jt) findViewById(R.id.channel)).loadLiveData(getIntent().getStringExtra("catId"),
				pageTitle, getIntent().getIntExtra("type", 0));
	}
}
