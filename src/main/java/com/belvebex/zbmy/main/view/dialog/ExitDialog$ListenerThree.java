package com.belvebex.zbmy.main.view.dialog;

import android.view.View;

/**
 * Single-method click callback that receives the clicked view.
 */
public interface ExitDialog$ListenerThree{
		
		public void onClick(View v);
}
