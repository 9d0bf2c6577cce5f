package com.belvebex.zbmy.main.view.popupwindow;

/**
 * Button callbacks of the dialog popups. x and y are the popup's last recorded raw touch point;
 * the popup has already dismissed itself when these run.
 */
public interface PopupWindowListener {
	/** The close (×) icon. */
	void forkListener(float x, float y);

	/** The OK / first button; obj carries the typed text of an input popup, else null. */
	void leftButListener(float x, float y, Object obj);

	/** The cancel / second button. */
	void rightButListener(float x, float y);
}
