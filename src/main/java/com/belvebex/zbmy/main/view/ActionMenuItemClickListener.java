/*
 * Item click handler for ActionMenu. It moves the selection to the tapped cell, then reports that
 * cell's item and position to the menu's listener.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

class ActionMenuItemClickListener implements View.OnClickListener {
	final ActionMenu menu ;
	
	ActionMenuItemClickListener(ActionMenu menu){
		this.menu = menu;
	}
	
	@Override
	public void onClick(View v) {
		// The item's tag must be an ActionItemTag. CURRENT_POS is read after setCurrentPos, so the
		// listener receives the new position.
		ActionItemTag item = (ActionItemTag)v.getTag();
		menu.setCurrentPos(item.getPosition());
		menu.onActionItemSelectedListener.onActionItemClicked(v, item.getItem(), menu.CURRENT_POS);
	}
}
