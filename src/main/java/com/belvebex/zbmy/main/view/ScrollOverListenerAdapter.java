/*
 * Listener for ScrollOverListView where every callback, for top and bottom pulls and for down,
 * move and up events, does nothing and returns false.
 */
package com.belvebex.zbmy.main.view;

import android.view.MotionEvent;

class ScrollOverListenerAdapter implements ScrollOverListView.OnScrollOverListener {

	final ScrollOverListView listView;

	ScrollOverListenerAdapter(ScrollOverListView listView){
		this.listView=listView;
	}

	@Override
	public boolean onListViewTopAndPullDown(int delta) {
		return false;
	}

	@Override
	public boolean onListViewBottomAndPullUp(int delta) {
		return false;
	}

	@Override
	public boolean onMotionDown(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onMotionMove(MotionEvent ev, int delta) {
		return false;
	}

	@Override
	public boolean onMotionUp(MotionEvent ev) {
		return false;
	}
};
