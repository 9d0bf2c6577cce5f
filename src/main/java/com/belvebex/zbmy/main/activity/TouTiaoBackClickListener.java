/*
 * Finishing TouTiaoActivity drops it from the back stack, so the screen underneath shows again.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

/**
 * Header back button of TouTiaoActivity: closes it.
 */
class TouTiaoBackClickListener implements View.OnClickListener {
	final TouTiaoActivity activity;

	TouTiaoBackClickListener(TouTiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
