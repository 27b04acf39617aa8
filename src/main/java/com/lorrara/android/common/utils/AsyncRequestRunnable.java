/*
 * Turns an ApiRequestTask into an RxJava Single source. Each subscription sets a callback holding
 * the emitter as the task's listener, passes the task to the OnTaskReadyListener, then executes it
 * on AsyncTask's thread pool with param. Mode 0 uses CheckBoxStatusCallback; any other mode uses
 * ReminderResultCallback.
 */
package com.lorrara.android.common.utils;

import android.os.AsyncTask;

import com.lorrara.android.common.api.requests.CheckBoxStatusCallback;
import com.lorrara.android.common.api.requests.ReminderResultCallback;

import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import app.dispatch2.ApiRequestTask;

public final class AsyncRequestRunnable implements SingleOnSubscribe {
    public final int mode;
    public final OnTaskReadyListener listener;
    public final String param;
    public final ApiRequestTask task;

    public AsyncRequestRunnable(ApiRequestTask task, OnTaskReadyListener listener, String param, int mode) {
        this.mode = mode;
        this.task = task;
        this.listener = listener;
        this.param = param;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // The listener is set first so results reach the emitter, and execution comes last so the
        // hook sees the task before it starts. An AsyncTask executes only once, so a second
        // subscription with the same task throws.
        switch (this.mode) {
            case 0:
                this.task.listener = new CheckBoxStatusCallback(emitter, 1);
                OnTaskReadyListener onTaskReadyListener = this.listener;
                if (onTaskReadyListener != null) {
                    onTaskReadyListener.onTaskReady(this.task);
                }
                this.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this.param);
                return;
            default:
                this.task.listener = new ReminderResultCallback(emitter, 2);
                // Here the listener must be non-null; only mode 0 checks it.
                this.listener.onTaskReady(this.task);
                this.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this.param);
                return;
        }
    }
}
