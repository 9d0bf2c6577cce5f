/*
 * Handles a click on a column item through its ColumnItemTag. Re-tapping the current position is
 * ignored; any other position updates the selection and reports its CategoryStruct to the
 * listener.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

class ColumnItemClickListener implements View.OnClickListener{
	
	final ColumnItemView view ;
	
	ColumnItemClickListener(ColumnItemView view){
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		ColumnItemTag tag = (ColumnItemTag)v.getTag();
		if(tag.getPosition()!=view.CURRENT_POS){
			view.setCurrentPos(tag.getPosition());
			view.onItemSelectedListener.onItemSelected(v, tag.getCategory(), view.CURRENT_POS);
		}
	}
	
}
