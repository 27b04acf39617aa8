package app.session

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.ui6.PushConfigHelper

/** Keeps the push registration in step with the system's notification switch (the login home's start). */
fun syncNotificationSettings(context: Context) =
    PushConfigHelper.applyPushSettings(context, NotificationManagerCompat.from(context).areNotificationsEnabled()) {}
