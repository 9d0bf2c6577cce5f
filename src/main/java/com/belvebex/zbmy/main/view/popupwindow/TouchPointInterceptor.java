/*
 * Subclasses only store the point. This base keeps only ACTION_DOWN, hands over raw screen
 * coordinates and always returns false, so clicks still reach the popup's buttons.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.MotionEvent;
import android.view.View;

/** Hands where a touch on the popup went down (its x, y) to the popup and lets the touch through. */
abstract class TouchPointInterceptor implements View.OnTouchListener {
	/** Keeps the point on the popup, as its x, y. */
	abstract void touchedAt(float x, float y);

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchedAt(event.getRawX(), event.getRawY());
		}
		return false;
	}
}
