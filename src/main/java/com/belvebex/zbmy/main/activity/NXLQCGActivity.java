/*
 * Shows the result of collecting a prize. onCreate keeps the prize name, image URL and "id" extra
 * as share data. initData fills the name, "sorce" and phone views from the intent, hides the
 * address row when no address came, and gives the share, continue and my-prize buttons listener
 * objects that receive this activity. Half a second later the handler's posted runnable leads to
 * refresh, which pops up a two-button share offer.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.pingwu.R;
import com.jalrirex.protollib.model.OnClickInfo;
import com.ocean.util.ObjTool;

/**
 * 领取成功: what was collected, how and where, and the phone number, with share, my prizes and
 * back-to-store. Extras (Strings): "name", "sorce", "phoneNum", "id", "imageUrl", optional "address".
 */
public class NXLQCGActivity extends BaseActivity {
	/**
	 * Set once in onCreate from the extras, and any of them is null when its extra is absent;
	 * shareUrl holds the "id" extra exactly as it came.
	 */
	String shareTitle, shareImage, shareUrl;
	OnClickInfo statInfo = new OnClickInfo();
	private final CallbackHandler handler = new CallbackHandler(this, this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_lqcg_layout);
		pageName = pageTitle = "领取成功";
		shareTitle = getIntent().getStringExtra("name");
		shareImage = getIntent().getStringExtra("imageUrl");
		shareUrl = getIntent().getStringExtra("id");
		initViews();
		initData();
	}

	@Override
	protected void initData() {
		super.initData();
		header.headTitleTv.setText(pageTitle);
		header.headRightTv.setVisibility(View.VISIBLE);
		header.headRightTv.setBackgroundResource(R.drawable.btn_selector_share);
		header.headRightTv.setText("分享");
		header.headRightTv.setOnClickListener(new ShareClickListener(this));
		((TextView) findViewById(R.id.textview_commodity_name)).setText(shareTitle);
		((TextView) findViewById(R.id.textview_source)).setText(getIntent().getStringExtra("sorce"));
		((TextView) findViewById(R.id.textview_phone)).setText(getIntent().getStringExtra("phoneNum"));
		String address = getIntent().getStringExtra("address");
		// When ObjTool.isNotNull rejects the address, the whole address row is hidden rather than
		// left showing an empty value.
		if (ObjTool.isNotNull(address)) {
			((TextView) findViewById(R.id.textview_address)).setText(address);
		} else {
			findViewById(R.id.linearLayout_address).setVisibility(View.GONE);
		}
		findViewById(R.id.go_on_exchange).setOnClickListener(new OrderClickListener(this));
		findViewById(R.id.my_gift).setOnClickListener(new LqcgGiftClickListener(this));
		// The share offer needs the window, so it comes a moment after the screen shows.
		handler.postDelayed(new RefreshRunnable(this), 500);
	}

	/** Offers to share the prize. */
	final void refresh() {
		// The delayed post can run after the user has left, so the popup is skipped on a finishing
		// activity, which has no window left to show it on.
		if (!isFinishing()) {
			new PopupWindowTwoButton(this, Html.fromHtml("领取成功"), Html.fromHtml("把好运分享给朋友吧！"), "分享", "取消",
					new SharePopupListener(this)).showAtLocation(header.hContainer, Gravity.CENTER, 0, 0);
		}
	}
}
