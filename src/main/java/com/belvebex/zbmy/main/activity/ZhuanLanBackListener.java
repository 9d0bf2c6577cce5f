/*
 * Its onClick simply calls finish on the screen it was built with.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

/** The header's left button closes ZhuanLanActivity. */
class ZhuanLanBackListener implements View.OnClickListener {
	final ZhuanLanActivity activity;

	ZhuanLanBackListener(ZhuanLanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
