package com.belvebex.zbmy.main.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.Commodity;
import com.belvebex.zbmy.main.model.UserAddress;
import com.belvebex.zbmy.main.task.AddressListTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.dialog.SureSubmitDialog;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.StringTool;
import com.ocean.util.TranTool;

import java.util.List;

/**
 * 兑换礼品: choose how many, then a mobile number (pick-up) or a delivery address (express), confirm
 * and spend gold. Extra "commodity" (Serializable Commodity).
 */
public class NXDHLPActivity extends BaseActivity implements View.OnClickListener {
	Commodity commodity;
	/** mobileText: pick-up number; phoneText: the chosen address's phone; countText: how many. */
	TextView mobileText, phoneText, countText;
	List<UserAddress> addressList;
	UserAddress selectedAddress;
	View addressView, noAddressView;
	SureSubmitDialog confirmDialog;
	private TextView addressText;
	private boolean express;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_dhlp_layout);
		commodity = (Commodity) getIntent().getSerializableExtra("commodity");
		express = "快递发货".equals(commodity.fa_way);
		pageName = pageTitle = "兑换礼品";
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		mobileText = (TextView) findViewById(R.id.mobile_edit);
		phoneText = (TextView) findViewById(R.id.phone_tv);
		countText = (TextView) findViewById(R.id.count_edit);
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
				CustomApplication.newsImageOptions, CustomApplication.dataStore);
		((TextView) findViewById(R.id.commodity_title)).setText(commodity.fa_title);
		((TextView) findViewById(R.id.commodity_gold)).setText(commodity.fa_gold + "小绵羊 · " + commodity.fa_way);
		findViewById(R.id.pickup_layout).setVisibility(express ? View.GONE : View.VISIBLE);
		findViewById(R.id.express_layout).setVisibility(express ? View.VISIBLE : View.GONE);
		mobileText.setText(UserSession.getUser().mobile);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Addresses are read again on return, e.g. after adding one.
		if (express) {
			showLoading();
			new AddressListTask(new AddressListCallback(this)).execute(UserSession.getUserId());
		}
	}

	/** Shows the chosen address, the default one or else the first. */
	final void refreshSelectedAddress() {
		if (selectedAddress == null) {
			selectedAddress = addressList.get(0);
		}
		addressText.setText(selectedAddress.name + "  " + selectedAddress.address);
		phoneText.setText(selectedAddress.phone);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.address_layout:
			String[] items = new String[addressList.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = addressList.get(i).name + "  " + addressList.get(i).address;
			}
			new AlertDialog.Builder(this).setTitle("选择收货地址").setItems(items, (dialog, which) -> {
				selectedAddress = addressList.get(which);
				refreshSelectedAddress();
			}).show();
			break;
		case R.id.no_address_tv:
			TranTool.toAct(this, AddressListActivity.class);
			break;
		case R.id.submit_button:
			int count = StringTool.strIntoInt(countText.getText() + "");
			if (count < 1) {
				AppTool.tsMsg(this, "请输入兑换数量");
			} else if (express && selectedAddress == null) {
				AppTool.tsMsg(this, "请选择收货地址");
			} else if (!express && !StringTool.validateMoblie(mobileText.getText() + "")) {
				AppTool.tsMsg(this, "请输入正确的手机号码");
			} else {
				confirmDialog = new SureSubmitDialog(this, R.style.MyDialog, new ExchangeConfirmClickListener(this), "确认兑换",
						"兑换" + count + "个“" + commodity.fa_title + "”，共需" + commodity.fa_gold * count + "小绵羊");
				confirmDialog.show();
			}
			break;
		default:
			break;
		}
	}
}
