/*
 * Reuses OutsideTouchListener unchanged; only the constructor's parameter is narrowed to
 * PopupWindowJPLMTvFm.
 */
package com.belvebex.zbmy.main.view.popupwindow;

/** A touch outside PopupWindowJPLMTvFm closes it. */
class JPLMTouchInterceptor extends OutsideTouchListener {
	JPLMTouchInterceptor(PopupWindowJPLMTvFm popup) {
		super(popup);
	}
}
