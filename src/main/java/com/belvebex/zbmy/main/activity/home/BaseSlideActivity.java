/*
 * Activity base that sets its title from the resource id given to its constructor. It attaches the
 * menu_frame layout as the view behind the content and gives the sliding menu fixed shadow,
 * offset, fade and touch settings.
 */
package com.belvebex.zbmy.main.activity.home;

import android.os.Bundle;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.belvebex.zbmy.pingwu.R;

public class BaseSlideActivity extends SlidingFragmentActivity {
	/**
	 * Android creates activities through a no-argument constructor, so each subclass must supply
	 * one that passes its title resource here.
	 */
	private int titleRes;

	public BaseSlideActivity(int titleRes) {
		this.titleRes = titleRes;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle(this.titleRes);
		this.setBehindContentView(R.layout.menu_frame);
		SlidingMenu menu = this.getSlidingMenu();
		menu.setShadowWidthRes(R.dimen.dp0);
		menu.setShadowDrawable(R.drawable.shadow);
		menu.setBehindOffsetRes(R.dimen.dp110);
		menu.setFadeDegree(0.35F);
		menu.setTouchModeAbove(1);
	}
}
