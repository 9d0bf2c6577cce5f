/*
 * Per-item tag for HoriItemMenu entries holding the index, a span value and the LiveStruct shown.
 * The fields are package-visible as well as exposed through getters and setters; only the menu is
 * final.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.LiveStruct;

class HoriItemTag {
	final HoriItemMenu menu;
	int position;
	int span;
	LiveStruct live;
	
	public HoriItemTag(HoriItemMenu menu,int position,int span,LiveStruct live){
		this.menu = menu;
		this.position = position;
		this.span = span;
		this.live = live;
	}

	public int getSpan() {
		return span;
	}

	public void setLive(LiveStruct live) {
		this.live = live;
	}

	public void setSpan(int span) {
		this.span = span;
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
