// Stand-in for Xiaomi's push client (com.xiaomi.mipush.sdk), which no registry here serves. The real
// client registers the device with Xiaomi's push service, which then issues the registration id;
// there is no such service here, so no id is ever issued and registration changes nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void unregisterPush(Context context) {
    }

    /** Null: Xiaomi's push service never issued an id to this device. */
    public static String getRegId(Context context) {
        return null;
    }
}
