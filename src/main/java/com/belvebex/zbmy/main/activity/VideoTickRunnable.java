/*
 * Runs onTick on the activity, then posts itself again on the activity's ticker one second later,
 * so it repeats until removed.
 */
package com.belvebex.zbmy.main.activity;

/** Once posted, calls VideoZBActivity.onTick every second. */
class VideoTickRunnable implements Runnable {
	final VideoZBActivity activity;

	VideoTickRunnable(VideoZBActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.onTick();
		activity.ticker.postDelayed(this, 1000);
	}
}
