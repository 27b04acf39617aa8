package com.lorrara.android.receiver

import app.testing.TestMyApplication
import android.app.NotificationManager
import androidx.datastore.preferences.core.edit
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.auth4.TokenStore
import app.order.model.AccountInfo
import app.order.model.LogType
import app.testing.idleUntil
import app.testing.idleWhile
import app.testing.resetComposeDispatcher
import app.ui4.saveProxy
import app.ui6.PushConfigHelper
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.home.DeepActivity
import com.lorrara.android.v4.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.PushOperations
import standin.StandIn

/**
 * Against the server stand-in: a message the server sends to the user's registered push token reaches the TPNS
 * stand-in's channel, which shows it and tells the app's PushMsgReceiver (the received ack); its notification opens the
 * order's page through DeepActivity and the home (the opened ack). Another user's message never reaches this device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class PushReceiptStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val session = SessionManager.getInstance(app)

    private val activities = ArrayList<AutoCloseable>()

    @Before fun compose() = resetComposeDispatcher()
    @After fun stop() {
        activities.forEach { it.close() }
        ShadowLooper.idleMainLooper()
        PushConfigHelper.applyPushSettings(app, false) {}
        stopKoin()
        idleWhile { AuthManager(session, app).logout(); TokenStore.getInstance(app).dataStore.edit { it.clear() } }
        saveProxy(app, null)
        server.shutdown()
    }

    @Test
    fun aPushShowsItsNotificationWhichOpensItsOrder() {
        saveProxy(app, "localhost:${server.start()}")
        // The user allows notifications, as the home's push gate asks: a device that doesn't has its pushes turned off.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val token = server.state.issueTokens(server.state.table("users").first { it["id"] == "user-1" })
        runBlocking {
            session.saveToken(OAuthToken(token["accessToken"] as String, "Bearer", token["refreshToken"] as String, 7200, false, false))
            session.saveAccountInfo(AccountInfo(LogType.LOG_IN, null, null))
            session.update("login")
        }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().also { activities += it }.get()
        // The home's push gate turns the pushes on or off once the server took its switch: the test's own turn comes
        // after the gate's (which opens the channel with the device store's context, an earlier test's application).
        idleUntil { home.mainViewModel.checkState.value.pushEnabled }
        var pushToken: Any? = null
        PushConfigHelper.applyPushSettings(app, true) { pushToken = it }
        synchronized(server.state) {
            server.state.table("pushTokens") += mutableMapOf<String, Any?>("token" to pushToken, "userId" to "user-1")
            PushOperations.send(server.state, "user-3", "MessageTakeawayPickup", "OD1009", "Carol's order", "Not for this device.")
            PushOperations.send(server.state, "user-1", "MessageDineInRefund", "OD1007", "Order OD1007 refunded", "Back to your balance.")
        }
        val manager = app.getSystemService(NotificationManager::class.java)!!
        idleUntil(500) { server.state.row("pushMessages", "push-5")!!["acks"] != null }
        assertEquals(listOf("Order OD1007 refunded"), manager.activeNotifications.map { it.notification.extras.getString("android.title") })
        assertEquals(listOf("Receive"), server.state.row("pushMessages", "push-5")!!["acks"])

        manager.activeNotifications.single().notification.contentIntent.send()
        val deep = Robolectric.buildActivity(DeepActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { activities += it }.get()
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(deep).nextStartedActivity).setup().also { activities += it }.get()
        idleUntil(500) { opened.mainViewModel.pushStore.handledMessages.isNotEmpty() && server.state.row("pushMessages", "push-5")!!["acks"] == listOf("Receive", "Click") }
        assertEquals(listOf("Receive", "Click"), server.state.row("pushMessages", "push-5")!!["acks"])
        assertEquals("OD1007", opened.mainViewModel.pushStore.handledMessages.single().businessId)
        // Carol has no device here: her message waits for none, and this device never showed it.
        assertEquals(emptyList<Any>(), server.state.row("pushMessages", "push-4")!!["pending"])
    }
}
