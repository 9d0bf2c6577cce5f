/*
 * Opens AddAddressActivity from the header's 新增 button. The list reloads when AddressListActivity
 * resumes afterwards.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.ocean.util.TranTool;

/** 新增 on AddressListActivity: a new address. */
class AddressListAddClickListener implements View.OnClickListener {
	final AddressListActivity activity;

	AddressListAddClickListener(AddressListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TranTool.toAct(activity.context, AddAddressActivity.class);
	}
}
