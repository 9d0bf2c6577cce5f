/*
 * Immutable pair set as an item view's tag in ActionMenu.setItems and read back by
 * ActionMenuItemClickListener when that item is clicked.
 */
package com.belvebex.zbmy.main.view;

/**
 * Tag of an ActionMenu item view: its position and the item it shows.
 */
class ActionItemTag {
	private final int position;
	private final Object item;

	ActionItemTag(int position, Object item) {
		this.position = position;
		this.item = item;
	}

	int getPosition() {
		return position;
	}

	Object getItem() {
		return item;
	}
}
