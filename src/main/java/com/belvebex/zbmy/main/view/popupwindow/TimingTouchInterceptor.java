/*
 * Supplies touchedAt for TouchPointInterceptor by writing into the popup's x and y, which its
 * click listeners read.
 */
package com.belvebex.zbmy.main.view.popupwindow;

/** Records where a touch on PopupWindowTiming went down (its x, y) and lets the touch through. */
class TimingTouchInterceptor extends TouchPointInterceptor {
	final PopupWindowTiming popup;

	TimingTouchInterceptor(PopupWindowTiming popup) {
		this.popup = popup;
	}

	@Override
	void touchedAt(float x, float y) {
		popup.x = x;
		popup.y = y;
	}
}
