/*
 * Routes taps on the address form. The area field opens city selection in ActCityOne, and the
 * submit button calls the activity's submit(). Any other view id does nothing.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.area.ActCityOne;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.TranTool;

class AddAddressClickListener implements View.OnClickListener
{
	final AddAddressActivity activity;
	
	AddAddressClickListener(AddAddressActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.recipient_area:
				TranTool.toAct(activity.context, ActCityOne.class);
				break;
			case R.id.submit_tv:
				activity.submit();
				break;
		}
	}
}
