/*
 * Restyles any ListView passed in. It keeps no state, so one instance can decorate several lists.
 */
package com.belvebex.zbmy.main.util.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

/** Gives the ranking list its look: rows without dividers or a pressed highlight. */
public class RankListDecorator {
	public void decorate(ListView list) {
		list.setDivider(null);
		list.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}
}
