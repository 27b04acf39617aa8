// Stand-in for Tencent's TPNS push SDK (com.tencent.android.tpush), which no registry here serves.
// Registration needs Tencent's push service, which is not here, so it always fails.
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushManager {
    /** The error code a registration gets when the push service cannot be reached. */
    public static final int ERROR_NO_SERVICE = -1;

    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(null, ERROR_NO_SERVICE, "push service unavailable");
        }
    }

    public static void unregisterPush(Context context) {
    }
}
