/*
 * Lists the user's delivery addresses. The list is fetched in onResume, so it loads when the
 * screen opens and again after returning from AddAddressActivity; pulling the list also reloads it
 * through AddressListRefreshListener. This activity is its own AddressListTask callback, and both
 * outcomes end the pull-to-refresh animation.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;

import com.belvebex.zbmy.main.adapter.UserAddressAdapter;
import com.belvebex.zbmy.main.model.UserAddress;
import com.belvebex.zbmy.main.task.AddressListTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

import java.util.List;

/**
 * 收货地址: the user's delivery addresses (pull to refresh, delete per row) and an entry to add
 * one. No extras.
 */
public class AddressListActivity extends BaseActivity implements NetCallBack {
	private PullToRefreshListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_address_list);
		pageName = pageTitle = "收货地址";
		initViews();
	}

	@Override
	protected void initViews() {
		super.initViews();
		header.headTitleTv.setText(pageTitle);
		header.headRightTv.setText("新增");
		header.headRightTv.setOnClickListener(new AddressListAddClickListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.address_lv);
		// The empty-list text shows whenever the adapter has no rows.
		listView.getRefreshableView().setEmptyView(findViewById(R.id.address_empty_tv));
		listView.setOnRefreshListener(new AddressListRefreshListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshList();
	}

	final void refreshList() {
		new AddressListTask(this).execute(UserSession.getUserId());
	}

	@Override
	public void onSuccess(Object... result) {
		listView.onRefreshComplete();
		// result[0] is cast unchecked to a List of UserAddress, and a new adapter replaces all
		// rows on every load.
		listView.setAdapter(new UserAddressAdapter((List<UserAddress>) result[0], context));
	}

	@Override
	public void onError(Object... result) {
		listView.onRefreshComplete();
		// Errors toast their first argument; the rows from the previous load stay on screen.
		AppTool.tsMsg(context, "" + result[0]);
	}
}
