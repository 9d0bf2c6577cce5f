package com.belvebex.zbmy.main.view.popupwindow;

/** Records where a touch on PopupWindowOneImageView went down (its x, y) and lets the touch through. */
class OneImageViewTouchInterceptor extends TouchPointInterceptor {
	OneImageViewTouchInterceptor(PopupWindowOneImageView popup) {
		super(popup);
	}
}
