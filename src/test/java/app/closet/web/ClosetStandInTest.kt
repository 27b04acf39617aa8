package app.closet.web

import app.testing.TestMyApplication
import android.content.Intent
import app.testing.idleWhile
import android.webkit.WebView
import android.widget.TextView
import app.auth4.SessionManager
import app.di.ApplicationComponent
import app.navigation2.AuthorizedApiFactory
import components.ComponentOwner
import app.testing.idleUntil
import app.ui4.saveProxy
import com.lorrara.android.R
import com.lorrara.android.common.MyApplication
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.order.OrderDetailActivity
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn

// Against the server stand-in, signed in as the seed's Alice: the smart locker finds her order in a locker (the
// orders list, then the legacy order service), opens its closet panel in the order page, and a box that the panel's web
// page asks for (its bridge, as the page's button calls it) opens once; asked again, the server refuses and the app
// shows the refusal and tells the page.
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class ClosetStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    @Before fun signIn() {
        MyApplication.appContext = app
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        idleWhile { SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 7200, false, false)) }
    }

    @After fun stop() { stopKoin(); saveProxy(app, null); server.shutdown() }

    @Test
    fun aBoxOfTheLockerOrderOpensOnce() {
        // The lookup waits for the legacy requests, whose answers come on the main thread: it runs on another, as the page runs it.
        val orders = AuthorizedApiFactory(((app as ComponentOwner).component() as ApplicationComponent).provideApolloClientProvider.get())
        var intent: Intent? = null
        val lookup = thread { intent = lockerOrderIntent(app, orders) }
        idleUntil(1000) { !lookup.isAlive }
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent!!).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ClosetFragment } }
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<ClosetFragment>().single()
        assertEquals("OD1006", panel.closetOrder.orderId)
        val page = shadowOf(panel.view!!.findViewById<WebView>(2131363125))
        val bridge = ClosetJsBridge(panel)
        bridge.event("loaded", "")
        idleUntil { page.lastLoadedUrl.startsWith("javascript:app.prepare") }
        assertTrue(page.lastLoadedUrl, "code: 'L07', closetId: '7', boxNumbers: ['12','14']" in page.lastLoadedUrl)

        val opened = { (server.state.table("userOrders").first { it["orderNo"] == "OD1006" }["closet"] as Map<*, *>)["opened"] as List<*> }
        bridge.event("boxTapped", """{"closetId":7,"boxNumbers":[12]}""")
        idleUntil { opened().isNotEmpty() && "app.openClosetBox(" in page.lastLoadedUrl }
        assertEquals("javascript:app.openClosetBox([12], '7')", page.lastLoadedUrl)

        bridge.event("boxTapped", """{"closetId":7,"boxNumbers":[12]}""")
        idleUntil { ShadowToast.getLatestToast() != null }
        // Told that the box failed, then, as every box it asked for has failed, that the closet can't be reached.
        assertEquals("javascript:app.closetBoxNetworkError('7')", page.lastLoadedUrl)
        assertEquals("BOX_ALREADY_OPENED", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_halfpage_text)!!.text.toString())
        assertEquals(listOf(12), opened().map { (it as Number).toInt() })
    }

    @Test
    fun aBoxOpensAfterThePanelsViewIsMadeAgain() {
        val orders = AuthorizedApiFactory(((app as ComponentOwner).component() as ApplicationComponent).provideApolloClientProvider.get())
        var intent: Intent? = null
        val lookup = thread { intent = lockerOrderIntent(app, orders) }
        idleUntil(1000) { !lookup.isAlive }
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent!!).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ClosetFragment } }
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<ClosetFragment>().single()
        // As when the panel comes back from the back stack: its view is destroyed and made anew.
        activity.supportFragmentManager.beginTransaction().detach(panel).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(panel).commitNow()
        val page = shadowOf(panel.view!!.findViewById<WebView>(2131363125))
        ClosetJsBridge(panel).event("boxTapped", """{"closetId":7,"boxNumbers":[12]}""")
        idleUntil { "app.openClosetBox(" in page.lastLoadedUrl }
        assertEquals("javascript:app.openClosetBox([12], '7')", page.lastLoadedUrl)
    }
}
