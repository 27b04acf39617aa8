/*
 * Starts a StandIn server from a seed file and a PKCS12 keystore, then routes the app's traffic to
 * it through saveProxy. It signs in by issuing tokens for a seeded user straight from the server's
 * state and saving them in SessionManager. Each page is then built through the DI graph's
 * SwitchingProvider with a SavedStateHandle that carries the restaurantId. The checks read the
 * view model's uiState, and for refusals also its events flow. The proxy has to be set before any
 * page is built, and it is cleared again in stop.
 */
package app.compliance

import androidx.lifecycle.SavedStateHandle
import app.testing.idleWhile
import androidx.lifecycle.viewModelScope
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.auth4.UiError
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.order.model.Qualification
import app.testing.idleUntil
import app.ui4.saveProxy
import com.lorrara.android.data.model.OAuthToken
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

// Against the server stand-in, signed in as the seed's Alice: the qualification page (from the DI graph) loads the
// route's restaurant's licences and shows its pictures by name; a restaurant with none on file is refused, and the page says why.
@RunWith(RobolectricTestRunner::class)
class ComplianceViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    /**
     * Lazy, so the graph is first built inside page(), after signIn has already set the proxy.
     */
    private val component by lazy { ApplicationComponent(AppModule(app)) }

    @Before fun signIn() {
        // start() returns the port, which becomes the proxy's localhost address; stop() resets the
        // proxy to null.
        saveProxy(app, "localhost:${server.start()}")
        // The !! fails the test at once if the seed has no user-1 row.
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        idleWhile { SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 7200, false, false)) }
    }

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    /**
     * Each call builds a fresh view model whose saved state holds only the route argument
     * restaurantId.
     */
    private fun page(restaurantId: String): ComplianceViewModel =
        SwitchingProvider<ComplianceViewModel>(component, ActivityRetainedComponentImpl(component, SavedStateHandle(mapOf("restaurantId" to restaurantId))), 98).get()

    @Test
    fun theRestaurantsLicencesAreShownAndAMissingOneIsTold() {
        val shown = page("restaurant-1")
        idleUntil(500) { shown.uiState.value.result is LoadedResultState }
        val qualification = (shown.uiState.value.result as LoadedResultState).data as Qualification
        assertEquals("Floor 1, 8 Example Road, Shanghai", qualification.businessAddress)
        // The map's keys are compared as an ordered list, so both the picture names and their
        // order are checked.
        assertEquals(listOf("Food business permit", "Health certificates"), qualification.sanitationCertificateUrlMap.keys.toList())

        val missing = page("restaurant-9")
        val messages = ArrayList<String>()
        // The collector is launched on the view model's own scope before waiting, so a message
        // emitted while loading is still caught.
        missing.viewModelScope.launch { missing.events.collect { messages += it } }
        idleUntil(500) { messages.isNotEmpty() }
        // The refusal shows up twice: as UiError in the state and as a separate message on events.
        assertTrue(missing.uiState.value.result is UiError)
        assertEquals(listOf("This restaurant has no qualification on file"), messages)
    }
}
