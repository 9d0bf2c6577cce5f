/*
 * Two constructors: one takes a PopupWindowTvFm and uses its cView, the other takes any popup and
 * chooser view.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A tap on the dimmed area of a channel popup (PopupWindowTvFm, and PopupWindowJPLMTvFm through
 * JPLMTouchListener), outside its channel chooser, closes it.
 */
class TvFmPaneTouchListener implements View.OnTouchListener {
	final PopupWindow popup;
	final View chooser;

	TvFmPaneTouchListener(PopupWindowTvFm popup) {
		this(popup, popup.cView);
	}

	TvFmPaneTouchListener(PopupWindow popup, View chooser) {
		this.popup = popup;
		this.chooser = chooser;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int[] at = new int[2];
		chooser.getLocationOnScreen(at);
		// Turns the raw screen point into the chooser's own coordinates. With the chooser at
		// 100,400 and 500 by 300 in size, a touch at 50,500 gives x -50, which is outside, so the
		// popup closes and the event is consumed.
		float x = event.getRawX() - at[0], y = event.getRawY() - at[1];
		// A point exactly on an edge counts as inside; inside touches return false and go on to
		// the chooser.
		if (x < 0 || y < 0 || x > chooser.getWidth() || y > chooser.getHeight()) {
			popup.dismiss();
			return true;
		}
		return false;
	}
}
