/*
 * Shared playback position and a URL comparison that tolerates null.
 */
package com.belvebex.zbmy.main.util;

public class UrlTool {
	/** Playback position put into the player intents. */
	public static int playPosition;

	/**
	 * Returns false whenever a is null, even if b is null too.
	 */
	public static boolean isSameUrl(String a, String b) {
		return a != null && a.equals(b);
	}
}
