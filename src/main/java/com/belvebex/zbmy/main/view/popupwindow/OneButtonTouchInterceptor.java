/*
 * Supplies touchedAt for TouchPointInterceptor by writing straight into the popup's x and y, which
 * its click listeners read later.
 */
package com.belvebex.zbmy.main.view.popupwindow;

/** Records where a touch on PopupWindowOneButton went down (its x, y) and lets the touch through. */
class OneButtonTouchInterceptor extends TouchPointInterceptor {
	final PopupWindowOneButton popup;

	OneButtonTouchInterceptor(PopupWindowOneButton popup) {
		this.popup = popup;
	}

	@Override
	void touchedAt(float x, float y) {
		popup.x = x;
		popup.y = y;
	}
}
