/*
 * Handles a click on a HoriItemMenu item through its HoriItemTag. Only a position different from
 * CURRENT_POS updates the menu and passes the item's LiveStruct to the listener.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

class HoriItemClickListener implements View.OnClickListener{
	
	final HoriItemMenu menu ;
	
	HoriItemClickListener(HoriItemMenu menu){
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		HoriItemTag tag = (HoriItemTag)v.getTag();
		if(tag.getPosition()!=menu.CURRENT_POS){
			menu.setCurrentPos(tag.getPosition());
			menu.onItemSelectedListener.onItemSelected(v, tag.getLive(), menu.CURRENT_POS);
		}
	}
	
}
