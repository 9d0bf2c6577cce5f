package com.belvebex.zbmy.main.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;

/** A touch outside PopupWindowLists closes it. */
class OutsideTouchListener implements View.OnTouchListener {
	final PopupWindowLists popup;

	OutsideTouchListener(PopupWindowLists popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			popup.dismiss();
			return true;
		}
		return false;
	}
}
