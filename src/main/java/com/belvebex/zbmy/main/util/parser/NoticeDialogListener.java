/*
 * Closes the notice dialog from its button. The dialog field is filled in just after the dialog is
 * built with this listener.
 */
package com.belvebex.zbmy.main.util.parser;

import android.view.View;

import com.belvebex.zbmy.main.view.dialog.SureSubmitDialog;

/** PopupHelper.showConfirmPopup's notice: its button closes it. */
class NoticeDialogListener implements SureSubmitDialog.MySWOnclickListener {
	SureSubmitDialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
