/*
 * Listener for the shake-room sound download started through RoomInfoCallback. It reaches the
 * activity only through that callback's activity field.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;

/**
 * Relays a shake download's outcome to the activity's mainHandler as what 1 (success) or 2
 * (failure); start and cancel send nothing.
 */
class RoomSoundDownloadListener implements ITaskListener<ITask> {
	final RoomInfoCallback callback;

	RoomSoundDownloadListener(RoomInfoCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void onCanceled(ITask task, Object result) {
	}

	@Override
	public void onFail(ITask task, Object[] results) {
		// What the activity does with message 2 is decided by its mainHandler.
		callback.activity.mainHandler.sendEmptyMessage(2);
	}

	@Override
	public void onStarted(ITask task, Object result) {
	}

	@Override
	public void onSuccess(ITask task, Object[] results) {
		callback.activity.mainHandler.sendEmptyMessage(1);
	}
}
