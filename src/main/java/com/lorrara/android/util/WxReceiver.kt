/*
 * Logs each broadcast intent it receives, then calls registerApp on the supplied IWXAPI with the
 * stored appId, so every delivery repeats that registration.
 */
package com.lorrara.android.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorrara.android.common.utils.LogUtils
import com.tencent.mm.opensdk.openapi.IWXAPI

class WxReceiver(val api: IWXAPI, val appId: String) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.logString("LLLLL:" + intent)
        api.registerApp(appId)
    }
}
