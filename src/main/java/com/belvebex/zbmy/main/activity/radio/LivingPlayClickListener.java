/*
 * Flips the live play button's selection first, so the new state picks the command;
 * LivingStatusReceiver later sets the button from the service's own broadcasts.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.view.View;

/** AudioLivingBroadcastActivity's play button plays or pauses the stream. */
class LivingPlayClickListener implements View.OnClickListener {
	final AudioLivingBroadcastActivity activity;

	LivingPlayClickListener(AudioLivingBroadcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		v.setSelected(!v.isSelected());
		activity.sendPlayCommand(v.isSelected() ? 1 : 2);
	}
}
