/*
 * Each open() creates a main screen for a view intent and reads the push store's pending push,
 * once logged out and then after logging in.
 */
package com.lorrara.android.v4

import app.testing.TestMyApplication
import android.content.Intent
import app.testing.idleWhile
import android.net.Uri
import app.auth4.SessionManager
import app.order.model.AccountInfo
import app.order.model.LogType
import app.order.model.MessageType
import app.order.model.PushData
import kotlinx.coroutines.runBlocking
import app.testing.resetComposeDispatcher
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// A push's deep link hands its message to the main screen's push store, which routes it; logged out, it is dropped.
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class DeepLinkTest {
    private val session = SessionManager.getInstance(RuntimeEnvironment.getApplication())

    private val activities = ArrayList<AutoCloseable>()

    @Before fun compose() = resetComposeDispatcher()
    /**
     * The activities are closed and the looper drained before the session is logged out, so no
     * closing screen reacts to the logout.
     */
    @After fun stop() { activities.forEach { it.close() }; ShadowLooper.idleMainLooper(); stopKoin(); idleWhile { session.awaitLogout(); session.update("logout") } }

    /**
     * Only create() is run, which is enough for the intent to reach the push store.
     */
    private fun open(link: String) = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        .create().also { activities += it }.get().mainViewModel.pushStore.pendingPush.value

    @Test
    fun deepLinkBecomesThePendingPushOnlyWhenLoggedIn() {
        // messageType, messageID and businessID fill the push's fields; any other query key is
        // kept as an extra.
        val link = "exampleapp://com.lorrara.android/deeplink?messageType=MessageOrderReminder&messageID=m1&businessID=b1&orderReminderTime=1700000000"
        // Logged out, the link leaves no pending push.
        assertNull(open(link))

        idleWhile { session.saveAccountInfo(AccountInfo(LogType.LOG_IN, null, null)); session.update("login") }
        // orderReminderTime lands in the extras map as the string "1700000000", not as a number.
        assertEquals(PushData("m1", MessageType.MessageOrderReminder, "b1", mapOf("orderReminderTime" to "1700000000")), open(link))
        // An unrecognised type still gives a push, typed as Unknown rather than dropped.
        assertEquals(MessageType.Unknown, open("exampleapp://com.lorrara.android/deeplink?messageType=Other")!!.pushType)
        // A path other than deeplink gives no push, even with a valid type.
        assertNull(open("exampleapp://com.lorrara.android/other?messageType=MessageOrderReminder"))
    }
}
