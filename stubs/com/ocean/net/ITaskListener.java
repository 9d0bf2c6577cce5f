// Stand-in for the ocean vendor library's ITaskListener: hears a task start, succeed, fail or be cancelled.
package com.ocean.net;

public interface ITaskListener<T> {
    void onStarted(T task, Object result);

    void onSuccess(T task, Object[] results);

    void onFail(T task, Object[] results);

    void onCanceled(T task, Object result);
}
