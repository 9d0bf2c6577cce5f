package com.belvebex.zbmy.main.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;

/** A tap on the dimmed area of PopupWindowTvFm, outside its channel chooser, closes it. */
class TvFmPaneTouchListener implements View.OnTouchListener {
	final PopupWindowTvFm popup;

	TvFmPaneTouchListener(PopupWindowTvFm popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int[] at = new int[2];
		popup.cView.getLocationOnScreen(at);
		float x = event.getRawX() - at[0], y = event.getRawY() - at[1];
		if (x < 0 || y < 0 || x > popup.cView.getWidth() || y > popup.cView.getHeight()) {
			popup.dismiss();
			return true;
		}
		return false;
	}
}
