/*
 * Forwards a tap on the nickname screen's save button to UserModifyNickNameActivity.save, which
 * does all the saving work.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

/** 保存 on UserModifyNickNameActivity sends the nickname. */
class NickNameSaveClickListener implements View.OnClickListener {
	final UserModifyNickNameActivity activity;

	NickNameSaveClickListener(UserModifyNickNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.save();
	}
}
