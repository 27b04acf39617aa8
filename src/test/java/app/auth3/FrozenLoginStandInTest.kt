package app.auth3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth2.DoEmailLoginEvent
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.frozenaccount.AccountAndFrom
import app.settings.AccountAction
import app.testing.idleUntil
import app.testing.idleWhile
import app.ui4.saveProxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn
import java.io.File

/**
 * The frozen account's phone login against the server stand-in: the code page's view model, as the app's DI
 * builds it, signs Bob in with the code sent to his phone; the server holds his account frozen, so the page is sent to
 * the frozen-account page for his phone and the sign-in does not end on the home graph.
 */
@RunWith(RobolectricTestRunner::class)
class FrozenLoginStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val session = SessionManager.getInstance(app)

    @After fun stop() {
        idleWhile { AuthManager(session, app).logout() }
        saveProxy(app, null)
        server.shutdown()
    }

    @Test
    fun aFrozenAccountsLoginOpensTheFrozenPage() {
        saveProxy(app, "localhost:${server.start()}")
        val component = ApplicationComponent(AppModule(app))
        val handle = SavedStateHandle(mapOf("sms_type" to AccountAction.MOBILE_LOGIN, "target_phone_or_email" to "13800000002"))
        val page = SwitchingProvider<HomeViewModel>(component, ActivityRetainedComponentImpl(component, handle), 77).get()
        val effects = ArrayList<Any?>()
        page.viewModelScope.launch { page.eventFlow.collect { effects += it } }
        page.onInput(server.state.makeCode("13800000002"), page.code)
        idleUntil(3000) { effects.any { it is Go2FrozenEffect || it === GoGo } }
        val frozen = effects.filterIsInstance<Go2FrozenEffect>().single()
        assertEquals(AccountAndFrom.U_FROM_U to "13800000002", frozen.accountAndFrom to frozen.account)
        assertNotEquals("login", runBlocking { session.loginStage.first() })
    }

    /** The e-mail login: Carol, her deletion pending, signs in with her password; the e-mail page opens her frozen page and
     * takes a login again. */
    @Test
    fun aFrozenAccountsEmailLoginOpensTheFrozenPage() {
        saveProxy(app, "localhost:${server.start()}")
        val component = ApplicationComponent(AppModule(app))
        val handle = SavedStateHandle(mapOf("first_login" to true, "email" to "carol@company.example"))
        val page = SwitchingProvider<app.auth2.LoginViewModel>(component, ActivityRetainedComponentImpl(component, handle), 27).get()
        val effects = ArrayList<Any?>()
        page.viewModelScope.launch { page.eventFlow.collect { effects += it } }
        page.sendEvent(DoEmailLoginEvent("carol@company.example", "Carol-2026", true))
        idleUntil(3000) { effects.isNotEmpty() }
        val frozen = effects.single() as app.auth.Go2FrozenEffect
        assertEquals(AccountAndFrom.U_FROM_U to "13800000003", frozen.accountAndFrom to frozen.account)
        // Back from the frozen page, the e-mail page takes a login again: its state is no longer loading.
        assertFalse((page.uiState.value as app.auth.LoginState).uiState is app.auth4.LoadingState)
    }
}
