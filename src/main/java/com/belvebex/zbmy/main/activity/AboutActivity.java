/*
 * Shows the app's name and version and runs an update check from the 检查更新 view.
 * AboutUpdateClickListener starts the check, and AboutUpdateCallback gets the result with this
 * activity and can use isValidUrl and showUpdate. A confirmed update is downloaded through
 * DownloadService, bound with serviceConnection. The connection is kept in a field so onDestroy
 * unbinds the same object.
 */
package com.belvebex.zbmy.main.activity;

import android.app.AlertDialog;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.SystemInfo;
import com.belvebex.zbmy.pingwu.R;

/**
 * 关于: the app's name and version, and a check for a newer version that DownloadService then
 * downloads. No extras.
 */
public class AboutActivity extends BaseActivity {
	ServiceConnection serviceConnection = new UpgradeServiceConnection(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_about);
		pageName = pageTitle = "关于";
		initViews();
		header.headTitleTv.setText(pageTitle);
		String version = "";
		try {
			// versionName is read from the app's own PackageInfo; if that lookup fails the error
			// is logged and the text reads "<app name> V" with an empty version.
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			handleException(e, this);
		}
		((TextView) findViewById(R.id.about_version_tv)).setText(getString(R.string.app_name) + " V" + version);
		findViewById(R.id.about_update_tv).setOnClickListener(new AboutUpdateClickListener(this));
	}

	/** Offers the newer version; yes downloads it (UpdateDownloadClickListener). */
	final void showUpdate(SystemInfo info) {
		new AlertDialog.Builder(this).setTitle("发现新版本").setMessage("是否下载并安装新版本？")
				.setPositiveButton("立即更新", new UpdateDownloadClickListener(this, info)).setNegativeButton("以后再说", null).show();
	}

	final boolean isValidUrl(String url) {
		return URLUtil.isNetworkUrl(url);
	}

	@Override
	protected void onDestroy() {
		try {
			// unbindService throws IllegalArgumentException when this connection was never bound,
			// which is the usual case when the user never started an update.
			unbindService(serviceConnection);
		} catch (IllegalArgumentException notBound) {
			// No download was started from here.
		}
		super.onDestroy();
	}
}
