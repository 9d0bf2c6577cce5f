/*
 * Scrolls the column strip toward its end on click and hides the right arrow, showing the left
 * arrow only when the menu holds more than five items.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

class ColumnScrollRightListener implements View.OnClickListener {

	final ColumnItemView view ;
	
	ColumnScrollRightListener(ColumnItemView view){
		this.view = view;
	}
	
	@Override
	public void onClick(View arg0) {
		// Target x is (count − 1) item widths; e.g. 8 items at ITEM_WIDTH 100 give 700, and
		// HorizontalScrollView limits the scroll to its real maximum.
		view.horizontalScrollView.smoothScrollTo((view.menuList.size()-1)*view.ITEM_WIDTH, 0);
		view.right_next.setVisibility(View.GONE);
		if(view.menuList.size()>5){
			view.left_back.setVisibility(View.VISIBLE);
		}
	}
	
}
