/*
 * Turns each LeftMenu into one pager page: menu37 becomes a PersonalFragment and menu38 an
 * OfficialFragment, and any other type becomes a blank Fragment. Page titles are the menu names,
 * through getTitle.
 */
package com.belvebex.zbmy.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.belvebex.zbmy.main.activity.fragment.OfficialFragment;
import com.belvebex.zbmy.main.activity.fragment.PersonalFragment;
import com.belvebex.zbmy.main.model.LeftMenu;

import java.util.List;

/**
 * Pages come from the menu list passed in. The list is kept as given, not copied.
 */
public class HofPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	public HofPagerAdapter(android.support.v4.app.FragmentManager fm, List<LeftMenu> menus) {
		super(fm);
		this.menus = menus;
	}

	@Override
	public int getCount() {
		// Both branches yield the size, so an empty list simply gives no pages.
		return menus.size() == 0 ? 0 : menus.size();
	}

	@Override
	public Fragment getItem(int position) {
		LeftMenu menu = menus.get(position);
		Fragment fragment = null;
		// Types "menu37" and "menu38" need at least one entry in getValues(); the first entry is
		// passed as "catid". Any other type gets an empty Fragment.
		if ("menu37".equals(menu.getType())) {
			Bundle bundle = new Bundle();
			bundle.putString("catid", menu.getValues()[0]);
			// Arguments are set before the fragment is returned. FragmentPagerAdapter calls
			// getItem only when it has no fragment for that position yet.
			fragment = PersonalFragment.getInstance();
			fragment.setArguments(bundle);
		} else if ("menu38".equals(menu.getType())) {
			Bundle bundle = new Bundle();
			bundle.putString("catid", menu.getValues()[0]);
			fragment = OfficialFragment.getInstance();
			fragment.setArguments(bundle);
		} else {
			fragment = new Fragment();
		}
		return fragment;
	}

	/**
	 * Public title lookup that getPageTitle delegates to. A position outside the list throws.
	 */
	public String getTitle(int position) {
		return menus.get(position).getName();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return getTitle(position);
	}

	private List<LeftMenu> menus;
}
