/*
 * Reads the distribution channel from the app's manifest meta-data and falls back to a fixed
 * default.
 */
package com.belvebex.zbmy.main.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ChannelUtil {
	/** The app's distribution channel: manifest meta-data "CHANNEL", or "android" without one. */
	public static String getChannelCode(Context c) {
		try {
			Bundle b = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA).metaData;
			// String.valueOf also handles meta-data that was parsed as a number, so CHANNEL 1001
			// gives "1001".
			if (b != null && b.get("CHANNEL") != null) return String.valueOf(b.get("CHANNEL"));
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "android";
	}
}
