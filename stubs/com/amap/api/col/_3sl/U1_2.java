/*
 * Stand-in for the AMap SDK's internal error reporter (com.amap.api.col.3sl.U1_2; no registry here serves
 * the SDK). app.util.CommonUtils reports a failed JSON parse through it before raising AMapException; it
 * writes the error to the Android log.
 */
package com.amap.api.col._3sl;

import android.util.Log;

public final class U1_2 {
    private U1_2() {
    }

    public static void g(Throwable e, String className, String method) {
        Log.e("AMap", className + "." + method, e);
    }
}
