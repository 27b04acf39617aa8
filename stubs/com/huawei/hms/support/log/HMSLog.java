/*
 * Stand-in for Huawei HMS's logger (com.huawei.hms.support.log.HMSLog; HMS is not served here). The app's
 * push and utility code logs through i and e; they write to the Android log.
 */
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
