/*
 * Shows a gift's detail page. initData sets up the share button and requests the commodity named
 * by the "commodityId" extra through CommodityTask with CommodityLoadCallback. refreshView draws
 * its views from commodity, so commodity must be set before it runs. The exchange and share
 * buttons go to ExchangeClickListener and ShowcaseClickListener.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.Commodity;
import com.belvebex.zbmy.main.task.CommodityTask;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

/**
 * 礼品详情: a gift's picture, name, price in gold and delivery, with exchange and share. Extra
 * "commodityId" (String).
 */
public class NXLPXQActivity extends BaseActivity {
	Commodity commodity;
	private ImageView picImage;
	private TextView titleText, goldText, wayText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_lpxq_layout);
		pageName = pageTitle = "礼品详情";
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		picImage = (ImageView) findViewById(R.id.commodity_pic);
		titleText = (TextView) findViewById(R.id.commodity_title);
		goldText = (TextView) findViewById(R.id.commodity_gold);
		wayText = (TextView) findViewById(R.id.commodity_way);
		findViewById(R.id.exchange_button).setOnClickListener(new ExchangeClickListener(this));
	}

	@Override
	protected void initData() {
		super.initData();
		header.headTitleTv.setText(pageTitle);
		header.headRightTv.setVisibility(View.VISIBLE);
		header.headRightTv.setBackgroundResource(R.drawable.btn_selector_share);
		header.headRightTv.setText("分享");
		header.headRightTv.setOnClickListener(new ShowcaseClickListener(this));
		showLoading();
		new CommodityTask(new CommodityLoadCallback(this)).execute(getIntent().getStringExtra("commodityId"));
	}

	final void refreshView() {
		String[] pics = commodity.getFapics();
		// Shows the first entry of getFapics when it has any, else fa_pic_small.
		CustomApplication.instance.getImageLoader().displayImage(ObjTool.isNotNull(pics) ? pics[0] : commodity.fa_pic_small, picImage,
				CustomApplication.newsImageOptions, CustomApplication.imageListener);
		titleText.setText(commodity.fa_title);
		// The price is shown with the unit appended, so 30 becomes "30小绵羊".
		goldText.setText(commodity.fa_gold + "小绵羊");
		wayText.setText(commodity.fa_way);
	}
}
