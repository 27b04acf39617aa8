package app.session

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.auth4.TokenStore
import app.auth4.putStringValue
import app.ui6.PushConfigHelper
import kotlinx.coroutines.runBlocking

/**
 * Keeps the push registration in step with the system's notification switch (the login home's start). The push
 * service's token goes to the device's store, whence the push view model registers it with the server once a user
 * is logged in (RegisterDeviceAppPushTokenV1).
 */
fun syncNotificationSettings(context: Context) =
    PushConfigHelper.applyPushSettings(context, NotificationManagerCompat.from(context).areNotificationsEnabled()) { token ->
        if (token is String) runBlocking { putStringValue(TokenStore.getInstance(context).dataStore, "pushToken", token) }
    }
