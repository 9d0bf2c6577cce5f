/*
 * On click, shows the adapter's image preview, passing this message's fm_message to
 * MessageListAdapter.previewImage as the image URL.
 */
package com.belvebex.zbmy.main.adapter;

import android.view.View;

import com.belvebex.zbmy.main.model.InteractionMessage;

class ImagePreviewClickListener implements View.OnClickListener {

	final MessageListAdapter adapter;

	final InteractionMessage message;

	ImagePreviewClickListener(MessageListAdapter adapter,
			InteractionMessage message) {
		super();
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		adapter.previewImage(message.getFm_message());
	}

}
