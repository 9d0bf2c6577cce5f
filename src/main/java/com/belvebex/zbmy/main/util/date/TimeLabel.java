/*
 * Formats the server-corrected current time, so labels agree with the server even when the device
 * clock is off.
 */
package com.belvebex.zbmy.main.util.date;

import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.ocean.util.DateTool;

/** The time label shown between interaction messages: the server time now, as "MM-dd HH:mm". */
public class TimeLabel {
	public static String text() {
		return DateTool.parseDateString(ClientInfoProvider.getCurrentTime(), "MM-dd HH:mm");
	}
}
