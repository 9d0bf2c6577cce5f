/*
 * Consumes every touch it receives and dismisses only on a release above the first child of
 * mMenuView.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** A tap above the content of the PopupWindowSelectPic sheet closes it. */
class SelectPicTouchListener implements View.OnTouchListener {
	final PopupWindowSelectPic popup;

	SelectPicTouchListener(PopupWindowSelectPic popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The child's top is read again on each event and compared with event.getY(), so both must
		// be in mMenuView's coordinates; with top 300, lifting at y 120 closes and at 400 does
		// not.
		int top = ((ViewGroup) popup.mMenuView).getChildAt(0).getTop();
		if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < top) {
			popup.dismiss();
		}
		return true;
	}
}
