/*
 * Forwards each pull-to-refresh gesture on the address list to the owning activity, which does the
 * actual reload in refreshList.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AddressListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>
{
	final AddressListActivity activity;

	AddressListRefreshListener(AddressListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView)
	{
		activity.refreshList();
	}
}
