package com.belvebex.zbmy.main.view.popupwindow;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A popup that keeps where the last touch on it went down (x, y), which its close and confirm
 * listeners hand on: PopupWindowOneButton, PopupWindowOneImageView, PopupWindowTwoButton and
 * PopupWindowTiming.
 */
class TouchPointPopupWindow extends PopupWindow {
	float x, y;

	TouchPointPopupWindow(Context context) {
		super(context);
	}
}
