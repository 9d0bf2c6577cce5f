package com.belvebex.zbmy.main.view.popupwindow;

/** Records where a touch on PopupWindowTiming went down (its x, y) and lets the touch through. */
class TimingTouchInterceptor extends TouchPointInterceptor {
	TimingTouchInterceptor(PopupWindowTiming popup) {
		super(popup);
	}
}
