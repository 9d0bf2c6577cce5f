/*
 * Forwards a tap in XChannelChooseView's radio channel list to its pane listener as the matching
 * fmList entry.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.config.FmStructHolder;

/**
 * Hands the tapped radio channel to the view's pane listener.
 */
class FmChannelItemClickListener implements AdapterView.OnItemClickListener {
	final XChannelChooseView view;

	FmChannelItemClickListener(XChannelChooseView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
		// The list position indexes FmStructHolder.data.fmList directly, so the list's adapter
		// must show that list in the same order; with no listener set, the tap is dropped.
		if (view.paneClickListener != null)
			view.paneClickListener.onChannelClick(FmStructHolder.data.fmList.get(position));
	}
}
