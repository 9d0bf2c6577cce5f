/*
 * Handles a click on a category item through its CatItemTag. Re-tapping the current position is
 * ignored; any other position updates the selection and passes its LiveStruct to the listener.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

class CatItemClickListener implements View.OnClickListener{
	
	final ColumnItemViewChannelCat view ;
	
	CatItemClickListener(ColumnItemViewChannelCat view){
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		CatItemTag tag = (CatItemTag)v.getTag();
		if(tag.getPosition()!=view.CURRENT_POS){
			view.setCurrentPos(tag.getPosition());
			view.onItemSelectedListener.onItemSelected(v, tag.getLive(), view.CURRENT_POS);
		}
	}
	
}
