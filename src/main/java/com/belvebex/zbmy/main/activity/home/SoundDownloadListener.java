/*
 * Relays the sound download outcome to ShakeFragment's handler: message 1 on success, 2 on
 * failure. Start and cancel are ignored, so a canceled download sends no message.
 */
package com.belvebex.zbmy.main.activity.home;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;

class SoundDownloadListener implements ITaskListener<ITask> {
    final SoundListCallback soundCallback;

    SoundDownloadListener(SoundListCallback soundCallback) {
        this.soundCallback = soundCallback;
    }

    @Override
    public void onCanceled(ITask task, Object o) {

    }

    @Override
    public void onFail(ITask task, Object[] objs) {
        soundCallback.shakeFragment.handler.sendEmptyMessage(2);
    }

    @Override
    public void onStarted(ITask task, Object o) {

    }

    @Override
    public void onSuccess(ITask task, Object[] objs) {
        soundCallback.shakeFragment.handler.sendEmptyMessage(1);
    }
}
