/*
 * Per-item tag for ColumnItemViewChannelCat items holding the index, a span value and the
 * LiveStruct shown, which CatItemClickListener reads on click. Only the owner is final; the other
 * fields can be replaced through setters.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.LiveStruct;

class CatItemTag {
	final ColumnItemViewChannelCat owner;
	private int position;
	private int span;
	private LiveStruct live;
	
	public CatItemTag(ColumnItemViewChannelCat owner,int position,int span,LiveStruct live){
		this.owner = owner;
		this.position = position;
		this.span = span;
		this.live = live;
	}

	public int getSpan() {
		return span;
	}

	public void setSpan(int span) {
		this.span = span;
	}

	public void setLive(LiveStruct live) {
		this.live = live;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public LiveStruct getLive() {
		return live;
	}

	
}
