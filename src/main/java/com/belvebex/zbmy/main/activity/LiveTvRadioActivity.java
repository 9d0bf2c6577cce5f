/*
 * Hosts the live TV and radio screen as a tab strip over a pager. onCreate finds the views, sets
 * up the back button and title, and reads the menu list from the intent. It then builds a pager
 * adapter over those menus, ties the tab strip to the pager and opens the first tab. Views must be
 * found before the header is set up, and menus must be read before the adapter is built.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belvebex.zbmy.main.adapter.LivePagerAdapter;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.util.PagerTab;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

public class LiveTvRadioActivity extends BaseFragmengActivity {

		private PagerTab tabBar;
		private ViewPager viewPager;
		private List<LeftMenu> menus;
		private TextView headLeftText,headRightText,headTitleText;
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			this.setContentView(R.layout.act_shipin_new);
			findViews();
			setupHeader();
			readMenus();
			viewPager.setAdapter(new LivePagerAdapter(getSupportFragmentManager(), menus));
			tabBar.setViewPager(viewPager);
			tabBar.setCurrentTab(0);
		}

		private void setupHeader() {
			headLeftText.setBackgroundResource(R.drawable.back_btn_selector);
			headLeftText.setOnClickListener(new LiveTvRadioBackClickListener(this));
			headTitleText.setText("直播");
		}
		
		@SuppressWarnings("unchecked")
		private void readMenus() {
			// Expects extras holding a serializable List of LeftMenu under "data"; the cast is
			// unchecked, so a list of another element type fails only when an element is used.
			menus = (List<LeftMenu>) getIntent().getExtras().getSerializable("data");
		}
		
		private void findViews(){
			tabBar = (PagerTab)findViewById(R.id.pagertab);
			viewPager = (ViewPager)findViewById(R.id.viewPager);
			headLeftText = (TextView)findViewById(R.id.headLeft);
			headRightText = (TextView)findViewById(R.id.headRight);
			headTitleText = (TextView)findViewById(R.id.headTitle);
		}
}
