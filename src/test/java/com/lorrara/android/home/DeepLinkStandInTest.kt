/*
 * Runs one Robolectric test of a notification link against the StandIn server. The test saves a
 * signed-in session and launches DeepActivity with a view intent. It then launches the
 * MainActivity intent that DeepActivity starts and polls until the server's message row and the
 * home's push store both show the link. The proxy setting, session, token store and Koin context
 * are shared across tests and reset after each one.
 */
package com.lorrara.android.home

import app.testing.TestMyApplication
import android.content.Intent
import android.net.Uri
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
import com.lorrara.android.data.model.OAuthToken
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
import standin.StandIn

/**
 * Against the server stand-in: a notification's deep link goes through DeepActivity to the home, which tells the
 * server the message was opened (AckNotificationMessageV1) and routes to the message's order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class DeepLinkStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val session = SessionManager.getInstance(app)

    /**
     * Each launched controller is kept here so that stop() closes it even when an assertion fails
     * partway through.
     */
    private val activities = ArrayList<AutoCloseable>()

    @Before fun compose() = resetComposeDispatcher()
    @After fun stop() {
        activities.forEach { it.close() }
        // Draining the main looper after closing lets queued teardown work run before Koin is
        // stopped and the session is cleared.
        ShadowLooper.idleMainLooper()
        stopKoin()
        idleWhile { AuthManager(session, app).logout(); TokenStore.getInstance(app).dataStore.edit { it.clear() } }
        saveProxy(app, null)
        server.shutdown()
    }

    @Test
    fun aDeepLinkIsAcknowledgedAndOpensItsOrder() {
        // Stores localhost with the port returned by start() as the app's proxy; stop() sets it
        // back to null.
        saveProxy(app, "localhost:${server.start()}")
        // Issues tokens for the seeded user-1 row; the returned map supplies the accessToken and
        // refreshToken read below.
        val token = server.state.issueTokens(server.state.table("users").first { it["id"] == "user-1" })
        runBlocking {
            session.saveToken(OAuthToken(token["accessToken"] as String, "Bearer", token["refreshToken"] as String, 7200, false, false))
            session.saveAccountInfo(AccountInfo(LogType.LOG_IN, null, null))
            session.update("login")
        }
        // messageID push-1 is the server row checked at the end, and businessID OD1001 is the
        // value the home's store must record.
        val link = Uri.parse("exampleapp://com.lorrara.android/deeplink?messageType=MessageTakeawayPickup&messageID=push-1&businessID=OD1001")
        val deep = Robolectric.buildActivity(DeepActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().also { activities += it }.get()
        // DeepActivity only forwards the link, so the started intent is captured and launched by
        // hand.
        val forwarded = shadowOf(deep).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component!!.className)
        val home = Robolectric.buildActivity(MainActivity::class.java, forwarded).setup().also { activities += it }.get()
        // Both effects are polled together, so neither assertion below runs before its side has
        // landed.
        idleUntil(500) { server.state.row("pushMessages", "push-1")!!["acks"] != null && home.mainViewModel.pushStore.handledMessages.isNotEmpty() }
        // The acks must be exactly one Click; a repeated acknowledgement would fail this equality.
        assertEquals(listOf("Click"), server.state.row("pushMessages", "push-1")!!["acks"])
        // single() also fails if the message was handled more than once.
        assertEquals("OD1001", home.mainViewModel.pushStore.handledMessages.single().businessId)
    }
}
