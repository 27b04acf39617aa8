/*
 * Switches push delivery on or off. Enabling configures the push SDK, including the Mi and OPPO
 * vendor channels, then registers with callback wrapped in ApiHolder. Disabling only unregisters
 * and never uses callback.
 */
package app.ui6

import android.content.Context
import app.callbacks.ApiHolder
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager

object PushConfigHelper {
    fun applyPushSettings(context: Context, enabled: Boolean, callback: (Any?) -> Unit) {
        if (enabled) {
            XGPushConfig.enableDebug(context, false)
            XGPushConfig.setMiPushAppId(context, "YOUR_MIPUSH_APP_ID")
            XGPushConfig.setMiPushAppKey(context, "YOUR_MIPUSH_APP_KEY")
            XGPushConfig.setOppoPushAppId(context, "YOUR_OPPO_PUSH_APP_ID")
            XGPushConfig.setOppoPushAppKey(context, "YOUR_OPPO_PUSH_APP_KEY")
            // Vendor channels are switched on only after their ids and keys have been set.
            XGPushConfig.enableOtherPush(context, true)
            XGPushManager.registerPush(context, ApiHolder(callback, 17))
        } else {
            XGPushManager.unregisterPush(context)
        }
    }
}
