/*
 * Receives an ApiRequestTask from AsyncRequestRunnable once its listener is set, before it runs.
 */
package com.lorrara.android.common.utils;

import app.dispatch2.ApiRequestTask;

public interface OnTaskReadyListener {
    void onTaskReady(ApiRequestTask apiRequestTask);
}
