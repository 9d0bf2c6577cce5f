/*
 * Supplies touchedAt for TouchPointInterceptor by writing into the popup's x and y, which its
 * three click listeners read.
 */
package com.belvebex.zbmy.main.view.popupwindow;

/** Records where a touch on PopupWindowTwoButton went down (its x, y) and lets the touch through. */
class TwoButtonTouchInterceptor extends TouchPointInterceptor {
	final PopupWindowTwoButton popup;

	TwoButtonTouchInterceptor(PopupWindowTwoButton popup) {
		this.popup = popup;
	}

	@Override
	void touchedAt(float x, float y) {
		popup.x = x;
		popup.y = y;
	}
}
