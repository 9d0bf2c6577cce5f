package com.belvebex.zbmy.main.view.popupwindow;

/** Records where a touch on PopupWindowOneButton went down (its x, y) and lets the touch through. */
class OneButtonTouchInterceptor extends TouchPointInterceptor {
	OneButtonTouchInterceptor(PopupWindowOneButton popup) {
		super(popup);
	}
}
