/*
 * Callback reporting an outcome: onSuccess receives the result, onError the failure.
 */
package com.lorrara.android.common.utils;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Throwable error);
}
