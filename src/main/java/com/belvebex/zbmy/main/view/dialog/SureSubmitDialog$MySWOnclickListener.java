package com.belvebex.zbmy.main.view.dialog;

import android.view.View;

public interface SureSubmitDialog$MySWOnclickListener{
		
		/**
		 * Gets both OK and cancel clicks; check v.getId() to tell them apart.
		 */
		public void onClick(final View v);
		
	}
