/*
 * Runs the shared start-up task, then calls back to the splash's goMain.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.task.StartupTask;

/** The first start's start-up data; once it has come (or failed), the splash goes on to the main screen. */
class WelcomeStartupTask extends StartupTask {
	final WelcomeActivity activity;

	WelcomeStartupTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPostExecute(Object result) {
		// The parent task handles its result first, so the data is in place before the main screen
		// starts.
		super.onPostExecute(result);
		activity.goMain();
	}
}
