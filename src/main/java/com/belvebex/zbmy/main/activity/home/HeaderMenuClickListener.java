/*
 * Forwards a header tap to toggleMenu on the fragment it was built with.
 */
package com.belvebex.zbmy.main.activity.home;

import android.view.View;

/**
 * The fragments' header-left icon: opens the sliding menu.
 */
class HeaderMenuClickListener implements View.OnClickListener {
	final BaseFragment fragment;

	HeaderMenuClickListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.toggleMenu();
	}
}
