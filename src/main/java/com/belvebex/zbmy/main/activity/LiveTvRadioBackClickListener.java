/*
 * Closes LiveTvRadioActivity whenever the view this listener is attached to is clicked.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

class LiveTvRadioBackClickListener implements View.OnClickListener {
	final LiveTvRadioActivity activity;

	LiveTvRadioBackClickListener(LiveTvRadioActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.finish();
	}

}
