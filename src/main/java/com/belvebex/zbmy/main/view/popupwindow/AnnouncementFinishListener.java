/*
 * Closes PopupWindowAnnouncemnet when AnnounceView reports its finish click through
 * onChannelClick, and passes nothing on to anyone else.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import com.belvebex.zbmy.main.view.AnnounceView;

/** The OK button of the announcement box closes PopupWindowAnnouncemnet. */
class AnnouncementFinishListener implements AnnounceView.OnFinishClickListener {
	final PopupWindowAnnouncemnet popup;

	AnnouncementFinishListener(PopupWindowAnnouncemnet popup) {
		this.popup = popup;
	}

	@Override
	public void onChannelClick() {
		popup.dismiss();
	}
}
