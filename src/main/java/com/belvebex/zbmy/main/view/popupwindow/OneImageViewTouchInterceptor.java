/*
 * Supplies touchedAt for TouchPointInterceptor by writing straight into the popup's x and y, where
 * its click listeners pick them up.
 */
package com.belvebex.zbmy.main.view.popupwindow;

/** Records where a touch on PopupWindowOneImageView went down (its x, y) and lets the touch through. */
class OneImageViewTouchInterceptor extends TouchPointInterceptor {
	final PopupWindowOneImageView popup;

	OneImageViewTouchInterceptor(PopupWindowOneImageView popup) {
		this.popup = popup;
	}

	@Override
	void touchedAt(float x, float y) {
		popup.x = x;
		popup.y = y;
	}
}
