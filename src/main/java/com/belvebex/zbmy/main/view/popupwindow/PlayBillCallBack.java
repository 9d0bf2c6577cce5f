package com.belvebex.zbmy.main.view.popupwindow;

/** Records where a touch on PopupWindowTwoButton went down (its x, y) and lets the touch through. */
class PlayBillCallBack extends TouchPointInterceptor {
	PlayBillCallBack(PopupWindowTwoButton popup) {
		super(popup);
	}
}
