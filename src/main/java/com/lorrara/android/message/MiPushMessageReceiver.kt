/*
 * Handles Mi Push callbacks. A pass-through message becomes either an in-app dialog or a system
 * notification, and a successful registration sends the push registration id to the server. When a
 * BaseActivity is on top, the message goes to showPassThroughDialog on the UI thread. Otherwise
 * the receiver builds a MainActivity intent from the message extras and posts it as a notification
 * on the "push" channel. The "type" extra picks where the text comes from and, for typed messages,
 * the notification id; unknown types produce nothing visible.
 */
package com.lorrara.android.message

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.di.AccountSession
import app.di.BaseActivity
import app.di.DialogClickListener
import bus.EventBus
import com.lorrara.android.R
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.home.MainActivity
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import app.compat.DialogBuilder
import app.model.ToggleEvent
import reminder.LaunchMainDialogListener
import app.util3.StringUtils
import ui.toThemedContext

/**
 * Mipush receiver logic process
 */
open class MiPushMessageReceiver : PushMessageReceiver() {

    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        super.onNotificationMessageArrived(context, message)
    }

    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        super.onNotificationMessageClicked(context, message)
    }

    /**
     * The message is logged before any branching, so every pass-through message is recorded.
     */
    override fun onReceivePassThroughMessage(context: Context, message: MiPushMessage) {
        super.onReceivePassThroughMessage(context, message)
        LogUtils.logObject(message)
        val extra = message.extra
        val myApp = context.applicationContext as MyApplication
        val topActivity = myApp.getTopActivity()
        // The foreground case returns early, so while a BaseActivity is on top no notification and
        // no ToggleEvent(false) are produced.
        if (myApp.hasActivities() && topActivity is BaseActivity) {
            topActivity.runOnUiThread { showPassThroughDialog(topActivity, message) }
            return
        }
        // This event is posted for every background message, including ones whose type turns out
        // to be unknown and is dropped below.
        EventBus.getDefault().post(ToggleEvent(false))
        val title = extra["title"]
        val type = extra["type"]
        val intent = Intent(myApp, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("title", title)
        // index serves as both the PendingIntent request code and the notification id. Untyped
        // messages keep 0, so a new untyped push replaces the previous one in the shade.
        var index = 0
        val content: String?
        if (StringUtils.isBlank(type)) {
            intent.putExtra("is_from_push", true)
            content = message.content
            intent.putExtra("targetDate", extra["targetDate"])
            intent.putExtra("openingTimeUniqueId", extra["openingTimeUniqueId"])
        } else {
            // Typed messages take their display text from the "content" extra and pass the raw
            // message content on as "json".
            content = extra["content"]
            intent.putExtra("content", content)
            intent.putExtra("type", type)
            intent.putExtra("json", message.content)
            // Each known type maps to a fixed id; for example, "OrderTx" gives 8. The three
            // ready-to-pick types share 3, so they replace one another's notification. Any other
            // type maps to -1.
            index = when (type) {
                "PersonalBalanceRefund" -> 7
                "SpecialAccountAsyncWithdraw" -> 5
                "DiCardRefund" -> 2
                "PaymentReceipt" -> 1
                "MiraRixPaymentReceipt" -> 4
                "CafeteriaReadyToPick", "TakeOutReadyToPick", "SmartWaiterReadyToPick" -> 3
                "OrderTx" -> 8
                "LorraraAsyncWithdraw" -> 6
                else -> -1
            }
        }

        // Unknown types stop here, after the intent was built and ToggleEvent(false) was posted,
        // so no notification appears.
        if (index == -1) return

        val str = "push"

        val notificationManager = myApp.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelName = myApp.getString(R.string.notification_channel_push_name)
        // The channel is created on every message; Android allows re-creating an existing channel
        // id and keeps that channel's importance.
        val notificationChannel = NotificationChannel(str, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        notificationChannel.setShowBadge(true)

        notificationManager.createNotificationChannel(notificationChannel)
        // With FLAG_UPDATE_CURRENT and the per-type request code, a later message with the same
        // index replaces the extras of the earlier pending intent.
        val pendingIntent = PendingIntent.getActivity(myApp, index, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(myApp, str).setSmallIcon(R.drawable.nc_logo).setContentTitle(title).setContentText(content).setTicker(content).setContentIntent(pendingIntent).setAutoCancel(true).build()

        notificationManager.notify(index, builder)
    }

    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        LogUtils.logObject(message)
        // Result code 0 is success. Any other result is only logged, a second time, below.
        if (message.resultCode == 0L) {
            val token = MiPushClient.getRegId(context)
            LogUtils.logString("registerId=$token")
            // Continues only when the current reg id equals the first command argument. A missing
            // or empty argument list is compared as null, which returns unless getRegId is also
            // null.
            if (token != if (message.commandArguments?.isNotEmpty() == true) message.commandArguments[0] else null) {
                return
            }
            val cache = AccountSession.getInstance(context)
            // Registers only for a logged-in session whose cached token differs. The token is
            // stored in memory and in preferences before the request, so a repeated callback with
            // the same id is skipped.
            if (cache.hasAccessToken() && token != cache.notificationToken) {
                LogUtils.logString("registerId change or has't register to sever!")
                cache.notificationToken = token
                cache.preferences.edit().putString("notificationToken", token).apply()
                LorraraRequest.registerNotificationToken(token)
            }
            return
        }
        LogUtils.logObject(message)
    }

    companion object {
        /**
         * Shows a pass-through message in the foreground and must run on the UI thread. Untyped
         * messages get an OK/Cancel dialog whose OK hands targetDate and openingTimeUniqueId to
         * DialogClickListener. Payment-receipt and withdraw or refund types post ToggleEvent(true)
         * with no dialog. Ready-to-pick types get a dialog with a launch-app button. Any other
         * type gets a cancel-only dialog showing the content extra.
         */
        fun showPassThroughDialog(activity: Activity, message: MiPushMessage) {
            // The cast throws for any other activity type; the receiver calls this only after
            // checking for BaseActivity.
            val baseActivity = activity as BaseActivity
            val extra = message.extra
            val title = extra["title"]
            val type = extra["type"]
            val wrapper = toThemedContext(baseActivity)
            // This first builder is shown only in the untyped and fallback branches; the
            // ready-to-pick branch builds and shows a separate dialog.
            val builder = wrapper.dialog as DialogBuilder
            builder.cancelable = false
            builder.title = title
            if (StringUtils.isBlank(type)) {
                val content = message.content
                val targetDate = extra["targetDate"]
                val openingTimeUniqueId = extra["openingTimeUniqueId"]
                builder.message = content
                wrapper.setPositiveButton(R.string.string_ok, DialogClickListener(baseActivity, targetDate, openingTimeUniqueId, 0))
                wrapper.setNegativeButton(R.string.string_cancel, null)
                wrapper.show()
            } else {
                val content = extra["content"]
                val text = message.content
                when (type) {
                    "DiCardRefund", "PaymentReceipt", "MiraRixPaymentReceipt" -> {
                        baseActivity.postEvent(ToggleEvent(true))
                    }
                    "CafeteriaReadyToPick", "TakeOutReadyToPick", "SmartWaiterReadyToPick" -> {
                        val wrapper2 = toThemedContext(baseActivity)
                        val builder2 = wrapper2.dialog as DialogBuilder
                        builder2.cancelable = false
                        builder2.title = title
                        builder2.message = content
                        // LaunchMainDialogListener gets both the display content and the raw
                        // message content, kept here as text.
                        wrapper2.setPositiveButton(R.string.string_launch_app, LaunchMainDialogListener(baseActivity, title, content, type, text))
                        wrapper2.setNegativeButton(R.string.string_cancel, null)
                        wrapper2.show()
                    }
                    "LorraraAsyncWithdraw", "PersonalBalanceRefund", "SpecialAccountAsyncWithdraw", "OrderTx" -> {
                        baseActivity.postEvent(ToggleEvent(true))
                    }
                    else -> {
                        builder.message = content
                        wrapper.setNegativeButton(R.string.string_cancel, null)
                        wrapper.show()
                    }
                }
            }
        }
    }
}
