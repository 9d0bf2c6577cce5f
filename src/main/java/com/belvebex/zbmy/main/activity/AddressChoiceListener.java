/*
 * Turns a tap in the address dialog into the chosen address. which is the row index and matches
 * addressList, because the dialog's rows were built from that list in the same order;
 * refreshSelectedAddress then shows the choice.
 */
package com.belvebex.zbmy.main.activity;

import android.content.DialogInterface;

/** The address picked in the list of ExchangeFormActivity's address dialog becomes the chosen one. */
class AddressChoiceListener implements DialogInterface.OnClickListener {
	final ExchangeFormActivity activity;

	AddressChoiceListener(ExchangeFormActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.selectedAddress = activity.addressList.get(which);
		activity.refreshSelectedAddress();
	}
}
