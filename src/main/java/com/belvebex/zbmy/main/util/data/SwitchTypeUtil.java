/*
 * Tells whether a switch type opens a category or a local screen. Null or unknown types give
 * false.
 */
package com.belvebex.zbmy.main.util.data;

/** Switch types that open a category or a local screen rather than a content: no hit report. */
public class SwitchTypeUtil {
	public static boolean isLocalSwitchType(String switchType) {
		return "cat_big".equals(switchType) || "cat_small".equals(switchType) || "clhlocaleactivity".equals(switchType);
	}
}
