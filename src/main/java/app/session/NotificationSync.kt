package app.session

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.auth4.TokenStore
import app.auth4.putStringValue
import app.ui6.PushConfigHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the push registration in step with the system's notification switch (the login home's start). The push
 * service's token goes to the device's store, whence the push view model registers it with the server once a user
 * is logged in (RegisterDeviceAppPushTokenV1). The write runs off the main thread: a DataStore runs each write's
 * transform in its caller's context, so a view model's write to the same store (its scope is the main thread's) waits
 * for the main thread, which a blocking write there would hold for ever.
 */
fun syncNotificationSettings(context: Context) =
    PushConfigHelper.applyPushSettings(context, NotificationManagerCompat.from(context).areNotificationsEnabled()) { token ->
        if (token is String) CoroutineScope(Dispatchers.IO).launch { putStringValue(TokenStore.getInstance(context).dataStore, "pushToken", token) }
    }
