/*
 * Reports the outcome of the sound download task to the shake activity's handler: message 1 on
 * success and message 2 on failure. Start and cancel events are ignored.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;

class SoundDownloadListener implements ITaskListener<ITask> {

    SoundDownloadListener(SoundInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCanceled(ITask iTask, Object msg) {
    }

    @Override
    public void onFail(ITask iTask, Object obs[]) {
        callback.activity.handler.sendEmptyMessage(2);
    }

    @Override
    public void onStarted(ITask iTask, Object msg) {
    }

    @Override
    public void onSuccess(ITask iTask, Object obs[]) {
        callback.activity.handler.sendEmptyMessage(1);
    }

    final SoundInfoCallback callback;
}
