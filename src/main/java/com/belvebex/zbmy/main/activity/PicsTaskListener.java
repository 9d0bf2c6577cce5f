/*
 * Reports an image save task started from the picture gallery by posting to the activity's
 * downloadHandler: message 1 on success and 2 on failure. Start and cancel events are ignored.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;

class PicsTaskListener implements ITaskListener<ITask> {
    final PicsWatchGalleryActivity activity;

    PicsTaskListener(PicsWatchGalleryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCanceled(ITask task, Object result) {
    }

    @Override
    public void onFail(ITask task, Object[] results) {
        activity.downloadHandler.sendEmptyMessage(2);
    }

    @Override
    public void onStarted(ITask task, Object result) {
    }

    @Override
    public void onSuccess(ITask task, Object[] results) {
        activity.downloadHandler.sendEmptyMessage(1);
    }
}
