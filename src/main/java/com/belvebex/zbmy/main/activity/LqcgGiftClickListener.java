/*
 * Opens the prize list from the gift button of NXLQCGActivity through TranTool.toActClearTop,
 * keeping no state beyond the activity.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.ocean.util.TranTool;

/** 我的奖品 on NXLQCGActivity: the prize list, on top of the screens already open. */
class LqcgGiftClickListener implements View.OnClickListener {
	final NXLQCGActivity activity;

	LqcgGiftClickListener(NXLQCGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TranTool.toActClearTop(activity, NXUserAwardActivity.class);
	}
}
