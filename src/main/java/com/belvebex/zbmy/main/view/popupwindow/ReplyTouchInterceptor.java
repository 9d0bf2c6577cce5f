/*
 * OutsideTouchListener typed to PopupWindowReply, with no behaviour of its own.
 */
package com.belvebex.zbmy.main.view.popupwindow;

/** A touch outside PopupWindowReply closes it. */
class ReplyTouchInterceptor extends OutsideTouchListener {
	ReplyTouchInterceptor(PopupWindowReply popup) {
		super(popup);
	}
}
