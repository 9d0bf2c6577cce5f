/*
 * Builds one page per LeftMenu. The constructor copies every name into titles and keeps the list.
 * getItem maps menu8 to a ShipinFragment, menu12 to a ZhuanlanFragment and menu36 to a
 * FunFragment, each with arguments taken from the menu's values, and any other type to a blank
 * Fragment. Page count and titles both come from titles.
 */
package com.belvebex.zbmy.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.belvebex.zbmy.main.activity.fragment.FunFragment;
import com.belvebex.zbmy.main.activity.fragment.ShipinFragment;
import com.belvebex.zbmy.main.activity.fragment.ZhuanlanFragment;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages come from the LeftMenu list in order; titles and page count follow that list.
 */
public class ShipinPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	/**
	 * A snapshot taken in the constructor, while menus is the caller's list by reference. Menus
	 * added to that list later change neither the count nor the titles.
	 */
	List<String> titles = new ArrayList<String>();
	List<LeftMenu> menus;

	public ShipinPagerAdapter(FragmentManager fm, List<LeftMenu> menuList) {
		super(fm);
		// With an empty list menus stays null, but getCount then returns 0, so getItem is not
		// reached.
		if (menuList.size() > 0) {
			// menu8 视频 / menu12 专栏 / menu36 趣味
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
		// menu8 needs at least two values, catId then galleryId; fewer throws.
		if("menu8".equals(menu.getType())) {
			// 视频
			Bundle bundle = new Bundle();
			// For example, values {"12", "34"} give catId "12" and galleryId "34".
			bundle.putString("catId", menu.getValues()[0]);
			bundle.putString("galleryId",menu.getValues()[1]);
			bundle.putString("title", menu.getName());
			ShipinFragment shipinFragment = ShipinFragment.getInstance();
			fragment = shipinFragment;
			shipinFragment.setArguments(bundle);
		} else if("menu12".equals(menu.getType())) {
			// 专栏
			Bundle bundle = new Bundle();
			// With no values the bundle stays empty, so the fragment gets neither catId nor title.
			if(ObjTool.isNotNull(menu.getValues()) && menu.getValues().length>=1) {
				bundle.putString("catId", menu.getValues()[0]);
				// The title goes in with putSerializable here, where menu8 uses putString. A
				// String is Serializable, so it is stored either way.
				bundle.putSerializable("title", menu.getName());
			}
			ZhuanlanFragment zhuanlanFragment = 
					ZhuanlanFragment.getInstance();
			fragment = zhuanlanFragment;
			zhuanlanFragment.setArguments(bundle);
		} else if ("menu36".equals(menu.getType())) {
			Bundle bundle = new Bundle();
			if(ObjTool.isNotNull(menu.getValues())) {
				FunFragment funFragment = 	FunFragment.getInstance();
				// Key is lowercase "catid", unlike "catId" elsewhere; an empty values array throws
				// here.
				bundle.putString("catid", menu.getValues()[0]);
				funFragment.setArguments(bundle);
				// Returns early, skipping the blank-Fragment fallback below.
				return funFragment;
			}
			// Unknown types and missing values get a blank Fragment so the page count still
			// matches titles.
			fragment = new Fragment();
		} else {
			fragment = new Fragment();
		}
		return fragment;
	}

	@Override
	public int getCount() {
		int res = 0;
		// The same as titles.size(): empty gives 0 pages.
		res = (titles.size() == 0) ? 0 : titles.size();
		return res;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Reads titles by position, so it matches the menu getItem uses for the same index.
		return titles.get(position);
	}

}
