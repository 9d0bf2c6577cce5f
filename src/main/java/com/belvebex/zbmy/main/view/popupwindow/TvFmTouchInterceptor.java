package com.belvebex.zbmy.main.view.popupwindow;

/** A touch outside PopupWindowTvFm closes it. */
class TvFmTouchInterceptor extends OutsideTouchListener {
	/**
	 * OutsideTouchListener typed to PopupWindowTvFm, with no behaviour of its own.
	 */
	TvFmTouchInterceptor(PopupWindowTvFm popup) {
		super(popup);
	}
}
