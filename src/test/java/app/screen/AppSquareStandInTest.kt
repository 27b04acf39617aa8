/*
 * Runs the app square's view model and a web page's location prompt against a StandIn server,
 * reached through a proxy saved before the DI graph is built. The first test signs in the seeded
 * user by saving tokens the server issued, then takes the view model from the graph's provider. It
 * sends events to the view model and collects the effects it emits, waiting on the main looper
 * after each step. It also checks the server's own tables. The teardown logs out, clears the
 * proxy, stops the server and stops Koin, so the next test starts from no session and no proxy.
 */
package app.screen

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.auth4.getOrNull
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.navigation2.WebLogChromeClient
import app.order.model.ThirdApp
import app.testing.TestMyApplication
import app.testing.idleUntil
import app.testing.idleWhile
import app.ui4.saveProxy
import com.lorrara.android.data.model.OAuthToken
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.StandIn

/**
 * Against the server stand-in, through the app square's view model as the DI graph builds it: the square lists the
 * server's apps; a tapped app whose disclaimer is new opens the disclaimer page, and opening it asks the server for its
 * login address (the user's login is kept on the app).
 */
@RunWith(RobolectricTestRunner::class)
class AppSquareStandInTest {
    /**
     * The Robolectric application; the proxy, the session and the graph are all built from it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Seeded from the JSON file, with the .p12 file as its TLS key store; it serves nothing until
     * start().
     */
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val session = SessionManager.getInstance(app)

    /**
     * The logout runs through idleWhile, off the main thread while the main looper runs, and a
     * failure in it fails the test; it comes before the server shuts down.
     */
    @After fun stop() {
        idleWhile { AuthManager(session, app).logout() }
        saveProxy(app, null)
        server.shutdown()
        stopKoin()
    }

    @Test
    fun aTappedAppShowsItsDisclaimerAndOpensWithItsLoginAddress() {
        // start() gives the port that the saved proxy names.
        saveProxy(app, "localhost:${server.start()}")
        // Tokens are issued for the seeded row whose id is user-1, so the requests below are made
        // as that user.
        val token = server.state.issueTokens(server.state.table("users").first { it["id"] == "user-1" })
        // saveToken is a suspend call, so it goes through idleWhile; the map's access and refresh
        // tokens fill the OAuthToken.
        idleWhile { session.saveToken(OAuthToken(token["accessToken"] as String, "Bearer", token["refreshToken"] as String, 7200, false, false)) }
        val component = ApplicationComponent(AppModule(app))
        val square = SwitchingProvider<SessionViewModel>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), 97).get()
        val effects = ArrayList<Any>()
        // The collector is launched before any event is sent, so no effect is missed; it runs on
        // viewModelScope's main dispatcher, so it advances only while idleUntil runs the main
        // looper.
        square.viewModelScope.launch { square.events.collect { effects += it } }

        square.sendEvent(ResumeEvent)
        // idleUntil(500) gives 500 × 10 = 5,000 ms, below the one-minute floor, so the wait is
        // bounded at 60 s.
        idleUntil(500) { square.titleState.value.uiState.getOrNull() is List<*> }
        val apps = square.titleState.value.uiState.getOrNull() as List<*>
        // The seed's three apps, in the server's order, with only the third unavailable.
        assertEquals(listOf(true, true, false), apps.map { (it as ThirdApp).isAvailable })

        square.sendEvent(AppClickEvent("app-1", "Meal groups"))
        // app-1's disclaimer version is newer than any the user agreed to, so the click emits a
        // disclaimer effect rather than opening the app.
        idleUntil(500) { effects.any { it is ShowDisclaimerEffect } }
        val disclaimer = effects.filterIsInstance<ShowDisclaimerEffect>().single().disclaimerData
        assertEquals(2, disclaimer.version)

        // This opens the app chosen by the click above; the effect's URL carries a ticket from the
        // server's login-address reply.
        square.openSelectedApp()
        idleUntil(500) { effects.any { it is Go2AppEffect } }
        assertTrue(effects.filterIsInstance<Go2AppEffect>().single().url.startsWith("https://app.example/groups?ticket="))
        // The server keeps the login on the app's row, so its logins list now holds user-1.
        assertEquals(listOf("user-1"), server.state.row("apps", "app-1")!!["logins"])
    }

    // An opened app's page that asks for the location gets it only once the user allows its origin.
    @Test @Config(application = TestMyApplication::class)
    fun aPageGetsTheLocationOnlyOnceTheUserAllowsItsOrigin() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val answers = ArrayList<Pair<String, Boolean>>()
        // The callback records each answer's origin and whether it was allowed; its third argument
        // (retain) is ignored.
        WebLogChromeClient(0).onGeolocationPermissionsShowPrompt("https://app.example/") { origin, allow, _ -> answers += origin to allow }
        // Nothing is answered while the dialog waits for the user.
        assertEquals(emptyList<Any>(), answers)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button's click is handled on the main looper, so it must run before the
        // answer shows.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("https://app.example/" to true), answers)
    }
}
