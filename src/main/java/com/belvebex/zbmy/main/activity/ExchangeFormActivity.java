/*
 * Shared form for the two exchange screens. The commodity's fa_way picks the delivery mode: "快递发货"
 * shows the address block, and any other value shows the pick-up number taken from the session
 * user. In express mode, every resume reloads the addresses through loadAddresses. Its callback
 * fills addressList and calls refreshSelectedAddress, and AddressChoiceListener changes
 * selectedAddress from the address dialog. Submit is left to the subclass, which uses
 * checkDelivery before confirming.
 */
package com.belvebex.zbmy.main.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.Commodity;
import com.belvebex.zbmy.main.model.UserAddress;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.dialog.SureSubmitDialog;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

import java.util.List;

/**
 * The form of NXDHLPActivity (兑换礼品) and NXDHSWActivity (收取奖品): the commodity, then a mobile
 * number (pick-up) or a delivery address chosen from the user's list (express); submit asks to
 * confirm; the server checks the count and the number. Extra "commodity" (Serializable Commodity).
 */
abstract class ExchangeFormActivity extends BaseActivity implements View.OnClickListener {
	Commodity commodity;
	/** pickupText: the pick-up number; addressPhoneText: the chosen address's phone. */
	TextView pickupText, addressPhoneText;
	List<UserAddress> addressList;
	UserAddress selectedAddress;
	View addressView, noAddressView;
	SureSubmitDialog confirmDialog;
	boolean express;
	private TextView addressText;

	/**
	 * Subclasses pass their title here. It is set before onCreate, so the header and page tracking
	 * both use it.
	 */
	ExchangeFormActivity(String title) {
		pageName = pageTitle = title;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_dhlp_layout);
		commodity = (Commodity) getIntent().getSerializableExtra("commodity");
		// Any other value, including null, means pick-up; the missing "commodity" extra is not
		// guarded, and commodity is read right away.
		express = "快递发货".equals(commodity.fa_way);
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		pickupText = (TextView) findViewById(R.id.mobile_edit);
		addressPhoneText = (TextView) findViewById(R.id.phone_tv);
		addressText = (TextView) findViewById(R.id.address_tv);
		addressView = findViewById(R.id.address_layout);
		noAddressView = findViewById(R.id.no_address_tv);
		addressView.setOnClickListener(this);
		noAddressView.setOnClickListener(this);
		findViewById(R.id.submit_button).setOnClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		header.headTitleTv.setText(pageTitle);
		CustomApplication.instance.getImageLoader().displayImage(commodity.fa_pic_small, (ImageView) findViewById(R.id.commodity_pic),
				CustomApplication.newsImageOptions, CustomApplication.imageListener);
		((TextView) findViewById(R.id.commodity_title)).setText(commodity.fa_title);
		findViewById(R.id.pickup_layout).setVisibility(express ? View.GONE : View.VISIBLE);
		findViewById(R.id.express_layout).setVisibility(express ? View.VISIBLE : View.GONE);
		pickupText.setText(UserSession.getUser().mobile);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Addresses are read again on return, e.g. after adding one.
		if (express) {
			// The dialog opens before each reload, including the first one after onCreate.
			showLoading();
			loadAddresses();
		}
	}

	/** Asks for the user's addresses; the callback calls refreshSelectedAddress. */
	abstract void loadAddresses();

	/** Checks the screen's own entries, then asks to confirm (checkDelivery covers the delivery). */
	abstract void submit();

	/** Shows the chosen address, the default one or else the first. */
	final void refreshSelectedAddress() {
		if (selectedAddress == null) {
			// With no earlier choice, the first list entry is taken. selectedAddress survives
			// later reloads, so a choice made before leaving to add an address is kept.
			selectedAddress = addressList.get(0);
		}
		addressText.setText(selectedAddress.name + "  " + selectedAddress.address);
		addressPhoneText.setText(selectedAddress.phone);
	}

	/** True unless an express delivery has no address chosen, which the confirm listeners need; else says so. */
	final boolean checkDelivery() {
		if (express && selectedAddress == null) {
			AppTool.tsMsg(this, "请选择收货地址");
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.address_layout:
			// Rows are built in addressList order, so the index AddressChoiceListener receives
			// maps straight back to the same entry.
			String[] items = new String[addressList.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = addressList.get(i).name + "  " + addressList.get(i).address;
			}
			new AlertDialog.Builder(this).setTitle("选择收货地址").setItems(items, new AddressChoiceListener(this)).show();
			break;
		case R.id.no_address_tv:
			// Addresses are added from the list screen; onResume reloads them on return.
			TranTool.toAct(this, AddressListActivity.class);
			break;
		case R.id.submit_button:
			submit();
			break;
		default:
			break;
		}
	}
}
