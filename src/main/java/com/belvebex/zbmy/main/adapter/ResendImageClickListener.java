/*
 * On click, opens the adapter's resend dialog for the image row whose position was fixed when
 * getView built this listener.
 */
package com.belvebex.zbmy.main.adapter;

import android.view.View;

class ResendImageClickListener implements View.OnClickListener {
	final MessageListAdapter adapter;
	final int position;

	ResendImageClickListener(MessageListAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.showResendDialog(position);
	}
}
