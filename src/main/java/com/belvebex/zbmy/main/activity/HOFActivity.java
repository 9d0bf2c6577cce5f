/*
 * Builds a tabbed pager from the menu list passed in the launching intent. The adapter makes one
 * page per entry, and PagerTab mirrors the pager as tabs.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belvebex.zbmy.main.adapter.HofPagerAdapter;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.util.PagerTab;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

/**
 * Hall of fame: one tab per sub-menu of the "data" extra (personal and official accounts), under
 * the "title" extra.
 */
public class HOFActivity extends BaseFragmengActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_shipin_new);
		TextView left = (TextView) findViewById(R.id.headLeft);
		left.setOnClickListener(new HofBackClickListener(this));
		((TextView) findViewById(R.id.headTitle)).setText(getIntent().getStringExtra("title"));
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
		// The "data" extra must be a serializable List of LeftMenu. The cast is unchecked, so
		// another element type fails only when an element is used.
		viewPager.setAdapter(new HofPagerAdapter(getSupportFragmentManager(),
				(List<LeftMenu>) getIntent().getSerializableExtra("data")));
		PagerTab pagerTab = (PagerTab) findViewById(R.id.pagertab);
		pagerTab.setViewPager(viewPager);
		// Opens on the first tab, the first entry of the list.
		pagerTab.setCurrentTab(0);
	}
}
