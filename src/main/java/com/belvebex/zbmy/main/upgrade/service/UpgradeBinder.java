/*
 * Gives a bound client a way to start DownloadService's download. It holds the service so the call
 * reaches the same instance that read the intent.
 */
package com.belvebex.zbmy.main.upgrade.service;

import android.os.Binder;

/** DownloadService's binder: checkUpgrade() starts the download unless it is already running. */
public class UpgradeBinder extends Binder {
	final DownloadService service;

	UpgradeBinder(DownloadService service) {
		this.service = service;
	}

	public void checkUpgrade() {
		service.download();
	}
}
