/*
 * Reuses the exchange form of ExchangeFormActivity to claim a prize. The count row is hidden, the
 * delivery way and its details are shown, and addresses load through SwAddressListCallback. Submit
 * asks for confirmation before SwExchangeConfirmClickListener carries out the claim.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;
import android.widget.TextView;

import com.belvebex.zbmy.main.task.AddressListTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.dialog.SureSubmitDialog;
import com.belvebex.zbmy.pingwu.R;
import com.jalrirex.protollib.model.OnClickInfo;
import com.ocean.util.StringTool;

/**
 * 收取: claim a prize already won, by pick-up (a phone number) or express (a delivery address),
 * without spending gold. Extra "commodity" (Serializable Commodity: the prize with frig_id).
 */
public class NXDHSWActivity extends ExchangeFormActivity {
	/** The pick-up phone number. */
	TextView phoneText;
	OnClickInfo clickInfo = new OnClickInfo();

	public NXDHSWActivity() {
		super("收取奖品");
	}

	@Override
	void loadAddresses() {
		new AddressListTask(new SwAddressListCallback(this)).execute(UserSession.getUserId());
	}

	@Override
	protected void initViews() {
		super.initViews();
		phoneText = pickupText;
		((TextView) findViewById(R.id.commodity_gold)).setText(commodity.fa_way + " " + StringTool.getNoNullString(commodity.frig_way_info));
		findViewById(R.id.count_layout).setVisibility(View.GONE);
	}

	@Override
	void submit() {
		if (checkDelivery()) {
			confirmDialog = new SureSubmitDialog(this, R.style.MyDialog, new SwExchangeConfirmClickListener(this), "确认收取",
					"收取“" + commodity.fa_title + "”" + (express ? "，寄往" + selectedAddress.address : "，凭手机号" + phoneText.getText() + "领取"));
			confirmDialog.show();
		}
	}
}
