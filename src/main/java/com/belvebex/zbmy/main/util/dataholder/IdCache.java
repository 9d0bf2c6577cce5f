/*
 * One map shared by the whole process. Callers get the live map, so their changes are what the
 * parser sees.
 */
package com.belvebex.zbmy.main.util.dataholder;

import java.util.HashMap;

/** Ids of contents already shown, which the list parser skips. */
public class IdCache {
	private static final HashMap<String, String> contentIds = new HashMap<String, String>();

	public static HashMap<String, String> getContentIds() {
		return contentIds;
	}
}
