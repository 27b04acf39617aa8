package com.lorrara.android.message

import app.testing.TestMyApplication
import android.app.NotificationManager
import android.content.Context
import com.lorrara.android.common.MyApplication
import com.xiaomi.mipush.sdk.MiPushMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/** MyApplication's onCreate sets up the outside SDKs (WeChat's can't load here); the receiver needs only the application. */
@Implements(MyApplication::class)
class ShadowMyApplication : ShadowApplication() {
    @Implementation
    fun onCreate() {}
}

// A pass-through push with no page open becomes a notification: a known type under its own id, opening the legacy
// home with the message; an unknown type posts nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class, shadows = [ShadowMyApplication::class])
class MiPushMessageReceiverTest {

    @Test
    fun aPassThroughMessageOfAKnownTypeIsPostedAsItsNotification() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun push(type: String) = MiPushMessage().apply { extra += mapOf("title" to "Paid", "type" to type, "content" to "12.00 paid") }

        MiPushMessageReceiver().onReceivePassThroughMessage(context, push("PaymentReceipt"))
        MiPushMessageReceiver().onReceivePassThroughMessage(context, push("Unheard"))

        val posted = shadowOf(manager).allNotifications.single()
        assertEquals(posted, shadowOf(manager).getNotification(1))
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(com.lorrara.android.home.MainActivity::class.java.name, opened.component!!.className)
        assertEquals(listOf("Paid", "PaymentReceipt", "12.00 paid"),
            listOf(opened.getStringExtra("title"), opened.getStringExtra("type"), opened.getStringExtra("content")))
        assertEquals("12.00 paid", shadowOf(posted).contentText)
    }
}
