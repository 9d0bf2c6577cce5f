/*
 * Converts pixel sizes to dp and sp using the screen's densities.
 */
package com.belvebex.zbmy.main.util;

import android.content.Context;

/** Converts pixel sizes to density-independent (dp) and scale-independent (sp) units. */
public class DimenUtil {
	public static int px2dip(Context c, float px) {
		// Adding 0.5 before the cast rounds to the nearest value. For example, 50 px at density 3
		// is 16.67, which gives 17.
		return (int) (px / c.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static float pxToSp(Context c, float px) {
		// This result is not rounded, unlike px2dip.
		return px / c.getResources().getDisplayMetrics().scaledDensity;
	}
}
