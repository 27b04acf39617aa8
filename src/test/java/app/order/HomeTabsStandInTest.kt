/*
 * A Robolectric test that runs the whole program against a local StandIn server seeded from a file
 * and drives it with a tap script. The program's proxy points at the server's port, one app row is
 * given the location authority, location permissions are granted, and a token the server issued is
 * saved before login, so the script starts logged in. After the script, the home navigation's
 * current route and the last screen's texts are checked; stop() undoes the login, token store,
 * Koin and proxy and shuts the server down.
 */
package app.order

import app.testing.TestMyApplication
import android.Manifest
import androidx.datastore.preferences.core.edit
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.auth4.TokenStore
import app.navigation3.MealPage
import app.navigation3.routeOf
import app.testing.idleWhile
import app.testing.resetComposeDispatcher
import app.ui4.HomeNavigation
import app.ui4.saveProxy
import com.lorrara.android.data.model.OAuthToken
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.StandIn
import start.HostActivity
import start.Program

/**
 * From the start against the server stand-in, as a user taps through it: an app square app whose disclaimer lists
 * the location, once accepted, sends the user to the meal tab when it is opened again (the square's MenuCalendar, after
 * the tab bar's taps).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class, qualifiers = "w360dp-h720dp-xhdpi", shadows = [HostActivity::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabsStandInTest {
    /**
     * Holds the program's files, fresh for each test and removed after it.
     */
    @get:Rule val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val session = SessionManager.getInstance(app)

    /**
     * Created on first use; stop() closes it.
     */
    private val program by lazy { Program(folder.root) {} }

    @Before fun compose() = resetComposeDispatcher()
    /**
     * The program is closed and the main looper drained before the session is logged out and the
     * token store cleared; the server is shut down last.
     */
    @After fun stop() {
        program.close()
        ShadowLooper.idleMainLooper()
        idleWhile { AuthManager(session, app).logout(); TokenStore.getInstance(app).dataStore.edit { it.clear() } }
        stopKoin()
        saveProxy(app, null)
        server.shutdown()
    }

    @Test
    fun anAcceptedLocationAppOpenedAgainShowsTheMealTab() {
        // start() returns the port, and the saved proxy sends the program's traffic there.
        saveProxy(app, "localhost:${server.start()}")
        server.state.row("apps", "app-2")!!["authority"] = "location"
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The server issues the tokens for user-1, so its API accepts the access token saved
        // below.
        val token = server.state.issueTokens(server.state.table("users").first { it["id"] == "user-1" })
        idleWhile { session.saveToken(OAuthToken(token["accessToken"] as String, "Bearer", token["refreshToken"] as String, 7200, false, false)) }
        session.update("login")
        // The first open accepts the disclaimer and opens the app's page; back returns to the square.
        assertTrue(program.run(listOf("tap:App square", "wait:2", "tap:Feedback", "wait:2", "tap:确定", "wait:2", "back", "wait:1", "tap:Feedback", "wait:2")))
        // After the second Feedback tap, the home navigation sits on the meal page's route.
        assertEquals(routeOf(MealPage.page), HomeNavigation.navController?.currentDestination?.route)
        val shown = program.screens.last()
        // The meal tab shows Meal groups and not Night market.
        assertTrue(shown.toString(), "Meal groups" in shown && "Night market" !in shown)
    }
}
