package com.belvebex.zbmy.main.view.dialog;

import android.view.View;

/**
 * 退出接口
 */
public interface ExitDialog$MyEOnclickListener{
		
		/**
		 * Gets both OK and cancel clicks; check v.getId() to tell them apart.
		 */
		public void onClick(View v);
		
	}
