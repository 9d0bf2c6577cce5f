/*
 * Handles the leave dialog's two buttons for one Activity.
 */
package com.belvebex.zbmy.main.util.parser;

import android.app.Activity;
import android.view.View;

import com.belvebex.zbmy.main.view.dialog.ExitDialog;
import com.belvebex.zbmy.pingwu.R;

/** PopupHelper.dismiss's question: either button closes it, OK also finishes the screen. */
class LeaveDialogListener implements ExitDialog.MyEOnclickListener {
	final Activity activity;
	/**
	 * Set by PopupHelper.dismiss right after the dialog is built, because the dialog needs this
	 * listener first. It must be set before any click arrives.
	 */
	ExitDialog dialog;

	LeaveDialogListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (v.getId() == R.id.button_ok) {
			activity.finish();
		}
	}
}
