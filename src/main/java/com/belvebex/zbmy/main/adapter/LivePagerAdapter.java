/*
 * Turns a list of LeftMenu entries into pager pages, with each entry giving one tab title. getItem
 * builds a TV fragment for type "menu9", a radio fragment for "menu28", or an empty Fragment for
 * any other type. The TV and radio fragments get the menu name and the first value as arguments.
 */
package com.belvebex.zbmy.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.belvebex.zbmy.main.activity.fragment.LiveRadioFragment;
import com.belvebex.zbmy.main.activity.fragment.LiveTvFragment;
import com.belvebex.zbmy.main.model.LeftMenu;

import java.util.ArrayList;
import java.util.List;

public class LivePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	List<String> titles = new ArrayList<String>();
	List<LeftMenu> menus;
	
	/**
	 * Holds the last TV fragment created by getItem.
	 */
	LiveTvFragment liveTvFragment;
	
	public LivePagerAdapter(FragmentManager fm, List<LeftMenu> menuList) {
		super(fm);
		// With an empty list, menus stays null, but titles is empty too, so getCount returns 0 and
		// getItem is not reached.
		if(menuList.size() > 0) {
			//menu9 9 直播-电视, menu28 28 直播-广播
			for (int i = 0; i < menuList.size(); i++) {
				titles.add(menuList.get(i).getName());
			}
			this.menus = menuList;
		}
	}

	@Override
	public Fragment getItem(int position) {
		LeftMenu menu = menus.get(position);
		Fragment fragment;
		if("menu9".equals(menu.getType())) {
			// 直播-电视
			Bundle bundle = new Bundle();
			bundle.putString("title", menu.getName());
			// getValues() must hold at least one entry, because its first element is passed as the
			// category id.
			bundle.putString("catId",menu.getValues()[0]);
			liveTvFragment = LiveTvFragment.getInstance();
			liveTvFragment.setArguments(bundle);
			fragment = liveTvFragment;
		} else if("menu28".equals(menu.getType())) {
			// 直播-广播
			Bundle bundle = new Bundle();
			bundle.putString("title", menu.getName());
			bundle.putString("catId",menu.getValues()[0]);
			LiveRadioFragment liveRadioFragment = LiveRadioFragment.getInstance();
			fragment = liveRadioFragment;
			liveRadioFragment.setArguments(bundle);
		} else {
			fragment = new Fragment();
		}
		return fragment;
	}

	@Override
	public int getCount() {
		int res = 0;
		res = (titles.size() == 0) ? 0 : titles.size();
		return res;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

}
