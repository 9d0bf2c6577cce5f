/*
 * One click handler is shared by both arrows of an ActionMenu. It tells them apart by view id and
 * calls the menu's expand and collapse methods.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

import com.belvebex.zbmy.pingwu.R;

class ActionMenuArrowClickListener implements View.OnClickListener {

	private final ActionMenu menu;

	ActionMenuArrowClickListener(ActionMenu menu){
		this.menu=menu;
	}

	@Override
	public void onClick(View v) {
		// The down arrow expands all rows and shows the up arrow. The up arrow collapses to
		// CURRENT_ROW and shows the down arrow. Other ids are ignored.
		switch(v.getId()) {
			case R.id.arrowdown:
				// Arrow down icon click
				menu.showAllRows();
				menu.showUpArrowIcon();
				break;
			case R.id.arrowup:
				// Arrow up icon click
				menu.showSpecialRow(menu.CURRENT_ROW);
				menu.showDownArrowIcon();
				break;
		}
	}
	
}
