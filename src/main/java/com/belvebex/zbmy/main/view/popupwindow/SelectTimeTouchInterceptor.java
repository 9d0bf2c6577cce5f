/*
 * OutsideTouchListener typed to PopupWindowSelectTime, and adds no behaviour of its own.
 */
package com.belvebex.zbmy.main.view.popupwindow;

/** A touch outside PopupWindowSelectTime closes it. */
class SelectTimeTouchInterceptor extends OutsideTouchListener {
	SelectTimeTouchInterceptor(PopupWindowSelectTime popup) {
		super(popup);
	}
}
