/*
 * Confirmation page shown after a commodity is redeemed. Name, count, points spent and an optional
 * delivery address come from intent extras and fill the views. The header carries back and share
 * buttons, each with its own listener. One body button returns to the shop and the other opens the
 * user's award list; each logs a click event under this page's name.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

public class NXDHCGActivity extends BaseActivity implements OnClickListener{
	private TextView nameText = null;
	private TextView countText = null;
	private TextView spentText = null;
	private Button giftButton = null;
	private Button exchangeButton = null;
	String commodityName = "";
	private String commodityCount = "";
	private String commodityPrice = "";
	String commodityId = "";
	String commodityImageUrl = "";
	private String addressValue = "";//地址
	private TextView addressText = null;//地址
	private LinearLayout addressLayout = null;//地址
	OnClickInfo clickInfo = new OnClickInfo();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_dhcg_layout);
		initParams();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Extras are read before the views are set up so initData can show them; any missing extra
	 * leaves its field null.
	 */
	private void initParams(){
		commodityName = getIntent().getStringExtra("name");
		commodityCount = getIntent().getStringExtra("num");
		commodityPrice = getIntent().getStringExtra("price");
		commodityId = getIntent().getStringExtra("id");
		commodityImageUrl = getIntent().getStringExtra("imageUrl");
		addressValue = getIntent().getStringExtra("address");

		activity = this;
		pageName = getResources().getString(R.string.NXDHCGActivity);
		initViews();
		initData();
	}
	
	@Override
	public void initViews(){
		super.initViews();
		
		nameText = (TextView)findViewById(R.id.textview_commodity_name);
		countText = (TextView)findViewById(R.id.textview_commodity_count);
		spentText = (TextView)findViewById(R.id.textview_spent);
		giftButton = (Button)findViewById(R.id.my_gift);
		exchangeButton = (Button)findViewById(R.id.go_on_exchange);
		addressText = (TextView) findViewById(R.id.textview_address);
		addressLayout = (LinearLayout) findViewById(R.id.linearLayout_address);

		giftButton.setOnClickListener(this);
		exchangeButton.setOnClickListener(this);
	}
	
	@Override
	public void initData() {
		super.initData();
		header.headLeftTv.setVisibility(View.VISIBLE);
		// The right header slot is shown and restyled as the share button.
		header.headRightTv.setVisibility(View.VISIBLE);
		header.headTitleTv.setText("兑换成功");
		header.headRightTv.setBackgroundResource(R.drawable.btn_selector_share);
		header.headRightTv.setText("分享");
		header.headLeftTv.setOnClickListener(new ShopBackClickListener(this));
		header.headRightTv.setOnClickListener(new ExchangeStatClickListener(this));

		nameText.setText(commodityName);
		countText.setText(commodityCount);
		spentText.setText(commodityPrice);
		// With no address extra, the whole address row is hidden instead of showing an empty
		// value.
		if (ObjTool.isNotNull(addressValue)) {
			addressText.setText(addressValue);
		}else {
			addressLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_on_exchange:
			// Navigation starts before the click is tracked; the shared clickInfo is relabeled on
			// each click and sent as JSON built with fastjson.
			TranTool.toActClearTop(activity, NXCZGActivity.class);
			clickInfo.setLabel("羊掌柜");
			Analytics.getInstance().trackAction(activity, pageName, "btn_click",JSONArray.toJSONString(clickInfo));
			break;
		case R.id.my_gift:
			// Opens the award list, then tracks the click the same way as the shop button, with
			// its own label.
			TranTool.toActClearTop(activity, NXUserAwardActivity.class);
			clickInfo.setLabel("我的奖品");
			Analytics.getInstance().trackAction(activity, pageName, "btn_click",JSONArray.toJSONString(clickInfo));
			break;

		default:
			break;
		}
	}
}
