/*
 * On click, opens the adapter's resend dialog for the audio row whose position was fixed when
 * getView built this listener.
 */
package com.belvebex.zbmy.main.adapter;

import android.view.View;

class ResendAudioClickListener implements View.OnClickListener {

	final MessageListAdapter adapter;
	final int position;

	ResendAudioClickListener(MessageListAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.showResendDialog(position);
	}

}
