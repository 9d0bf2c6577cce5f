package com.belvebex.zbmy.main.adapter;

import android.media.MediaPlayer;
import android.view.View;

import com.belvebex.zbmy.main.model.InteractionMessage;
import com.ocean.util.ObjTool;

import java.io.IOException;

class AudioPlayClickListener implements View.OnClickListener {

	final MessageListAdapter adapter;
	final InteractionMessage message;

	AudioPlayClickListener(MessageListAdapter adapter,
			InteractionMessage message) {
		super();
		this.adapter = adapter;
		this.message = message;
	}

	/**
	 * Any earlier clip is stopped first, so one adapter never plays two clips at once. prepare()
	 * blocks until the source is ready. Errors are only printed, and no clip plays afterwards.
	 */
	@Override
	public void onClick(View view) {
		try {
			if (ObjTool.isNotNull(adapter.player)) {
				adapter.player.stop();
				adapter.player = null;

			}
			adapter.player = new MediaPlayer();
			adapter.player.setDataSource(message.getFm_message());
			adapter.player.prepare();
			adapter.player.start();

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
