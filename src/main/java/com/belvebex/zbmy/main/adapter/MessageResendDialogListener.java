/*
 * Handles the resend dialog's buttons for one message position. The left button resends, and the
 * fork and right buttons do nothing.
 */
package com.belvebex.zbmy.main.adapter;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowListener;
import com.ocean.util.LogUtils;

class MessageResendDialogListener implements PopupWindowListener {
	final MessageListAdapter adapter;

	/**
	 * Leaves position at 0 until setPosition is called.
	 */
	public MessageResendDialogListener(MessageListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public MessageResendDialogListener(MessageListAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	private int position;

	@Override
	public void forkListener(float x, float y) {
	}

	@Override
	public void leftButListener(float x, float y, Object tag) {
		// The bound is checked again because the list may have changed since the dialog opened.
		// Type "1" goes to resendAudio; every other type, image and reply included, goes to
		// resendText.
		if (position < adapter.messages.size()) {
			LogUtils.e(adapter.messages.get(position).toString());
			if ("1".equals(adapter.messages.get(position)
					.getFm_type())) {
				adapter.resendAudio(position);
			} else {
				adapter.resendText(position);
			}
		}
	}

	@Override
	public void rightButListener(float x, float y) {
	}

}
