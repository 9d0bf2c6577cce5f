/*
 * Fills in the exchange form of ExchangeFormActivity for buying a gift with gold. It adds a count
 * field, shows the price and delivery way, loads the user's addresses through AddressListCallback,
 * and on submit asks for confirmation with the total price. ExchangeConfirmClickListener carries
 * out the confirmed exchange.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.TextView;

import com.belvebex.zbmy.main.task.AddressListTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.dialog.SureSubmitDialog;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.StringTool;

/**
 * 兑换礼品: choose how many, then a mobile number (pick-up) or a delivery address (express), confirm
 * and spend gold. Extra "commodity" (Serializable Commodity).
 */
public class NXDHLPActivity extends ExchangeFormActivity {
	/** mobileText: pick-up number; phoneText: the chosen address's phone; countText: how many. */
	TextView mobileText, phoneText, countText;

	public NXDHLPActivity() {
		super("兑换礼品");
	}

	@Override
	protected void initViews() {
		super.initViews();
		mobileText = pickupText;
		phoneText = addressPhoneText;
		countText = (TextView) findViewById(R.id.count_edit);
		((TextView) findViewById(R.id.commodity_gold)).setText(commodity.fa_gold + "小绵羊 · " + commodity.fa_way);
	}

	@Override
	void loadAddresses() {
		new AddressListTask(new AddressListCallback(this)).execute(UserSession.getUserId());
	}

	@Override
	void submit() {
		int count = StringTool.strIntoInt(countText.getText() + "");
		// Nothing is shown unless checkDelivery accepts the chosen pick-up number or address.
		if (checkDelivery()) {
			confirmDialog = new SureSubmitDialog(this, R.style.MyDialog, new ExchangeConfirmClickListener(this), "确认兑换",
					"兑换" + count + "个“" + commodity.fa_title + "”，共需" + commodity.fa_gold * count + "小绵羊");
			confirmDialog.show();
		}
	}
}
