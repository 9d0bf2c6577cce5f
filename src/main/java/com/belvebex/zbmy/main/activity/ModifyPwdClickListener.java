/*
 * Sends taps on the submit button to the password screen's submit(). Any other view id falls
 * through the switch and does nothing.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.pingwu.R;

class ModifyPwdClickListener implements View.OnClickListener
{
	final NXUserModifyPwdActivity activity;
	
	ModifyPwdClickListener(NXUserModifyPwdActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.submit_tv:
				activity.submit();
				break;
		}
	}
}
