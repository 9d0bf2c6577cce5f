/*
 * Forwards a tap in XChannelChooseView_jplm's list to its pane listener as the category at the
 * same index of view.structs.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the tapped category to the view's pane listener.
 */
class JplmTvItemClickListener implements AdapterView.OnItemClickListener {
	final XChannelChooseView_jplm view;

	JplmTvItemClickListener(XChannelChooseView_jplm view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
		// structs must still be the list the adapter shows, or a position can pick the wrong
		// entry.
		if (view.paneClickListener != null)
			view.paneClickListener.onChannelClick(view.structs.get(position));
	}
}
