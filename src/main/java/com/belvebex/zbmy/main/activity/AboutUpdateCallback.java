/*
 * Handles the reply to the About screen's update check. Both outcomes first dismiss the loading
 * indicator, and an error shows objs[0] as a long toast. A success compares the server's version
 * code with the installed one.
 */
package com.belvebex.zbmy.main.activity;

import android.content.pm.PackageManager;

import com.belvebex.zbmy.main.model.SystemInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class AboutUpdateCallback implements NetCallBack {
	final AboutActivity activity;

	AboutUpdateCallback(AboutActivity activity) {
		this.activity = activity;
	}

	public void onError(Object... objs) {
		this.activity.dismissLoading();

		AppTool.tlMsg(this.activity.context, "" + objs[0]);
	}

	public void onSuccess(Object... objs) {
		this.activity.dismissLoading();

		// Only the first argument is read. For example, a server versioncode of 12 against an
		// installed 11 opens the update prompt, while 11 or lower reports that the app is current.
		if (ObjTool.isNotNull(objs)) {
			SystemInfo sysInfo = (SystemInfo) objs[0];
			try {
				if (sysInfo.updateInfo.versioncode > this.activity.context.getPackageManager()
						.getPackageInfo(this.activity.context.getPackageName(), 0).versionCode)
					this.activity.showUpdate(sysInfo);
				else
					AppTool.tlMsg(this.activity.context, "恭喜已经是最新版本！");
			} catch (PackageManager.NameNotFoundException e) {
				// The lookup uses this app's own package name; if it throws, only the stack trace
				// is printed and no message is shown.
				e.printStackTrace();
			}
		}
	}

}
