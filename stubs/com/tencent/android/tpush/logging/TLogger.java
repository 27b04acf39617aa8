// Stand-in for Tencent's TPNS push SDK (com.tencent.android.tpush), which no registry here serves.
package com.tencent.android.tpush.logging;

import android.util.Log;

public final class TLogger {
    private TLogger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
