package com.belvebex.zbmy.main.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;

/** Records where a touch on the popup went down (its x, y) and lets the touch through. */
class TouchPointInterceptor implements View.OnTouchListener {
	final TouchPointPopupWindow popup;

	TouchPointInterceptor(TouchPointPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			popup.x = event.getRawX();
			popup.y = event.getRawY();
		}
		return false;
	}
}
