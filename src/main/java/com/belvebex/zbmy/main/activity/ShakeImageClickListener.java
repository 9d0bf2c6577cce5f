/*
 * Calls the activity's shakeCallback directly, so a tap enters a round at the same point a sensor
 * shake would.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

/** A tap on NXXCYShakeActivity's picture draws as a shake does. */
class ShakeImageClickListener implements View.OnClickListener {
	final NXXCYShakeActivity activity;

	ShakeImageClickListener(NXXCYShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shakeCallback.onShakeStart();
	}
}
