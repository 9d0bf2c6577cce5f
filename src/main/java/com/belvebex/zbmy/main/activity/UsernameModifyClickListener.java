/*
 * Click handler for the username screen. The header's right button calls submit(). A tap on the
 * act_mdusername view hides the soft keyboard, using that view's window token.
 */
package com.belvebex.zbmy.main.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belvebex.zbmy.pingwu.R;

class UsernameModifyClickListener implements View.OnClickListener
{
	final NXUsernameModifyActivity activity;
	
	UsernameModifyClickListener(NXUsernameModifyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.headRight:
				activity.submit();
				break;
			case R.id.act_mdusername:
		        // Flag 0 passes no extra hide options.
		        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);//隐藏键盘
				break;
		}
	}
}
