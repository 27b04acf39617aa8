/*
 * Each test starts the server, points the app's proxy at its port, issues tokens for the seeded
 * user-1 and saves them in the session before any view model is built. View models come from the
 * generated DI component through SwitchingProvider. Their flows are collected in their own
 * viewModelScope so events and effects are captured as they arrive. Teardown undoes the set-up in
 * reverse order.
 */
package card.add

import android.webkit.ValueCallback
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.messageOrEmpty
import app.auth4.SessionManager
import app.cardinput.ConfirmAddCardEvent
import app.cardinput.NavigateEffect
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.model4.BindCard
import app.order.model.CardsResponse
import app.testing.idleUntil
import app.testing.idleWhile
import app.ui.navigation.CardManagerViewModel
import app.ui4.saveProxy
import com.lorrara.android.data.model.OAuthToken
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

/**
 * Against the server stand-in, through the view models the app's DI builds for the add-card, card-number and
 * card pages: a typed number is looked up (CardInfo), bound (BindCard) and then in the card list; binding it again is
 * refused with the server's reason.
 */
@RunWith(RobolectricTestRunner::class)
class MealCardStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both paths resolve against the test's working directory, so the seed and keystore files must
     * exist there.
     */
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val session = SessionManager.getInstance(app)

    @After fun stop() {
        // Logs the session out, then clears the saved proxy, then stops the server.
        idleWhile { AuthManager(session, app).logout() }
        saveProxy(app, null)
        server.shutdown()
    }

    /**
     * Builds a fresh application component per call and asks SwitchingProvider for the binding at
     * index; the type argument has to agree with that index, since the erased generic result is
     * only checked where the caller uses it.
     */
    private fun <T : ViewModel> viewModel(index: Int): T {
        val component = ApplicationComponent(AppModule(app))
        return SwitchingProvider<T>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), index).get()
    }

    @Test
    fun aLookedUpCardIsBoundAndListed() {
        // start returns the port, and routing the app through localhost on that port sends its
        // requests to this server.
        saveProxy(app, "localhost:${server.start()}")
        // Issues an access and refresh token pair for the seeded user-1 row; both entries are read
        // below as strings.
        val token = server.state.issueTokens(server.state.table("users").first { it["id"] == "user-1" })
        idleWhile {
            session.saveToken(OAuthToken(token["accessToken"] as String, "Bearer", token["refreshToken"] as String, 7200, false, false))
            AuthManager(session, app).saveLoginStage("login")
        }
        val presenter = viewModel<AddCardPresenter>(2)
        val found = ArrayList<Any>()
        // Collection starts before the lookup is sent, so the event it emits lands in found.
        presenter.viewModelScope.launch { presenter.events.collect { found += it } }
        SessionActionFunction(presenter, 1)("6200000000000002")
        idleUntil(500) { found.isNotEmpty() }
        // single() requires exactly one event, and the cast requires it to be SvgInfoSuccess
        // carrying the typed number.
        assertEquals("6200000000000002", (found.single() as SvgInfoSuccess).cardNumber)

        val input = viewModel<app.cardinput.CardInputViewModel>(40)
        val effects = ArrayList<Any>()
        val refused = ArrayList<BindCard>()
        input.viewModelScope.launch { input.effects.collect { effects += it } }
        // The same number is confirmed twice: the first bind navigates once, the second comes back
        // through the callback as a refusal with the server's message.
        repeat(2) { input.sendEvent(ConfirmAddCardEvent("6200000000000002", ValueCallback<BindCard> { refused += it })) }
        idleUntil(500) { effects.isNotEmpty() && refused.isNotEmpty() }
        assertEquals(1, effects.count { it is NavigateEffect })
        assertEquals("This meal card is already bound to your account", refused.single().resultDescription)

        val cards = viewModel<CardManagerViewModel>(11)
        idleUntil(500) { cards.uiState.value.loadState is LoadedResultState }
        val listed = (cards.uiState.value.loadState as LoadedResultState).data as CardsResponse
        // The 0001 card is already bound in the seed data; the newly bound 0002 follows it.
        assertEquals(listOf("6200000000000001", "6200000000000002"), listed.map { it.outsideNo })
        // A tapped card turns to its back: the picture the server names for it.
        assertEquals(List(2) { "https://cdn.example/cards/card_back.png" }, listed.map { it.backImg })
    }

    /** The add page's lookup of an unknown number leaves the server's refusal as the page's state, whose message it shows. */
    @Test
    fun anUnknownNumberLeavesTheServersRefusal() {
        saveProxy(app, "localhost:${server.start()}")
        val token = server.state.issueTokens(server.state.table("users").first { it["id"] == "user-1" })
        idleWhile { session.saveToken(OAuthToken(token["accessToken"] as String, "Bearer", token["refreshToken"] as String, 7200, false, false)) }
        val presenter = viewModel<AddCardPresenter>(2)
        SessionActionFunction(presenter, 1)("123")
        // Unlike the first test, no login stage is saved; waiting ends once the state is UiError,
        // and messageOrEmpty yields the server's text.
        idleUntil(500) { presenter.uiState.value.uiState is UiError }
        assertEquals("No meal card has this number", presenter.uiState.value.uiState.messageOrEmpty())
    }
}
