// Stand-in for Tencent's TPNS push SDK (com.tencent.android.tpush), which no registry here serves.
// Tencent's push service is not here: as the device's push service, registration issues this installation a token
// of its own (made once and kept in the app's preferences), which the app then registers with its server; the
// installation's channel (PushChannel) then hears of that token's messages.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public final class XGPushManager {
    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences preferences = context.getSharedPreferences("tpns", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = "tpns-" + UUID.randomUUID();
            preferences.edit().putString("token", token).apply();
        }
        PushChannel.open(context.getApplicationContext(), token);
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
    }

    public static void unregisterPush(Context context) {
        PushChannel.close();
    }
}
