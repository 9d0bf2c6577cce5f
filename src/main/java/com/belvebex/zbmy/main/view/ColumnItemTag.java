/*
 * Per-item tag for ColumnItemView entries holding the item index, a span value and its
 * CategoryStruct, which ColumnItemClickListener reads back when the item is clicked. The owner is
 * fixed at construction; position, span and category each have setters.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.CategoryStruct;

class ColumnItemTag {
	final ColumnItemView owner;
	private int position;
	private int span;
	private CategoryStruct category;
	
	public ColumnItemTag(ColumnItemView owner,int position,int span,CategoryStruct category){
		this.owner = owner;
		this.position = position;
		this.span = span;
		this.category = category;
	}

	public int getSpan() {
		return span;
	}

	public void setSpan(int span) {
		this.span = span;
	}

	public void setCategory(CategoryStruct category) {
		this.category = category;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public CategoryStruct getCategory() {
		return category;
	}

	
}
