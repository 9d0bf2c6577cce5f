package com.belvebex.zbmy.main.view.popupwindow;

public interface PopupWindowCommentTopic$PopDismissLIstener {
		/**
		 * Receives the side selected when the popup closed; true means support.
		 */
		void upUi(boolean isSupport);
	}
