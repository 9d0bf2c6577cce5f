/*
 * Finishing ShipinActivity drops it from the back stack, so the screen underneath shows again.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

/**
 * Header back button of ShipinActivity: closes it.
 */
class ShipinBackClickListener implements View.OnClickListener {
	final ShipinActivity activity;

	ShipinBackClickListener(ShipinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
