/*
 * Scrolls the column menu's strip back to the start on click and hides the left arrow. The right
 * arrow is shown only when the menu holds more than five items.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

class ColumnScrollLeftListener implements View.OnClickListener {

	final ColumnItemView view ;
	
	ColumnScrollLeftListener(ColumnItemView view){
		this.view = view;
	}
	
	@Override
	public void onClick(View arg0) {
		view.horizontalScrollView.smoothScrollTo(0, 0);
		view.left_back.setVisibility(View.GONE);
		if(view.menuList.size()>5){
			view.right_next.setVisibility(View.VISIBLE);
		}		
	}
	
}
