/*
 * Reuses TvFmPaneTouchListener and passes the popup's cView as the chooser whose bounds count as
 * inside.
 */
package com.belvebex.zbmy.main.view.popupwindow;

/** A tap on the dimmed area of PopupWindowJPLMTvFm, outside its channel chooser, closes it. */
class JPLMTouchListener extends TvFmPaneTouchListener {
	JPLMTouchListener(PopupWindowJPLMTvFm popup) {
		super(popup, popup.cView);
	}
}
