/*
 * Handles a tap on the update check: it shows the loading dialog, then runs SystemInfoTask, whose
 * result goes to an AboutUpdateCallback holding the same activity.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.task.SystemInfoTask;

/** 检查更新 on AboutActivity asks the server for the newest version (AboutUpdateCallback answers). */
class AboutUpdateClickListener implements View.OnClickListener {
	final AboutActivity activity;

	AboutUpdateClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showLoading("正在检查更新...");
		new SystemInfoTask(new AboutUpdateCallback(activity)).execute();
	}
}
