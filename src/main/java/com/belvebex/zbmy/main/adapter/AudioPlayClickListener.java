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
	 * Any earlier clip is released first, so one adapter never plays two clips at once. The clip
	 * is prepared in the background and starts once ready. Errors are only printed, and no clip
	 * plays afterwards.
	 */
	@Override
	public void onClick(View view) {
		try {
			if (ObjTool.isNotNull(adapter.player)) {
				adapter.player.release();
				adapter.player = null;

			}
			adapter.player = new MediaPlayer();
			adapter.player.setDataSource(message.getFm_message());
			adapter.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();
				}
			});
			adapter.player.prepareAsync();

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
