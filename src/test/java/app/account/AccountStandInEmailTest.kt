package app.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.LoginState
import app.auth4.UiError
import app.auth7.EmailCodeSuccessEffect
import app.auth7.EmailViewModel
import app.auth7.RefreshEvent
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.settings.AccountAction
import app.settings.LoginFlow
import app.testing.idleUntil
import app.ui4.saveProxy
import app.ui5.onEmailChange
import kotlinx.coroutines.launch
import login.login
import login.password
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/**
 * The e-mail login's forgotten password against the server stand-in: the e-mail page's view model, as the app's
 * DI builds it for the `email` route, sends the reset code to an account's e-mail and refuses one that no account uses;
 * the e-mail login page's view model keeps the server's refusal of another password than the one it holds.
 */
@RunWith(RobolectricTestRunner::class)
class AccountStandInEmailTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    /**
     * The proxy is cleared before shutdown so that later code does not route through a closed
     * port.
     */
    @After fun stop() {
        saveProxy(app, null)
        server.shutdown()
    }

    @Test
    fun theResetCodeGoesToTheAccountsEmailAndAnUnknownEmailGetsNone() {
        saveProxy(app, "localhost:${server.start()}")
        val printed = ByteArrayOutputStream()
        val stdout = System.out
        // Autoflush makes each printed line land in the buffer at once, and the checks after the
        // try block read that buffer.
        System.setOut(PrintStream(printed, true))
        try {
            val component = ApplicationComponent(AppModule(app))
            val handle = SavedStateHandle(mapOf("OperateType" to AccountAction.EMAIL_FORGET_PASSWORD,
                "scene" to LoginFlow.FORGET_PASSWORD, "email" to ""))
            val page = SwitchingProvider<EmailViewModel>(component, ActivityRetainedComponentImpl(component, handle), 29).get()
            val effects = ArrayList<Any?>()
            // Effects are gathered on the view model's own scope, so they arrive while idleUntil
            // lets queued work run.
            page.viewModelScope.launch { page.eventFlow.collect { effects += it } }
            page.onEmailChange("nobody@company.example")
            page.handleEvent(RefreshEvent)
            idleUntil(1500) { effects.isNotEmpty() }
            // Any effect ends the wait for the unknown address, and the check is only that none of
            // them is a success.
            assertFalse(effects.toString(), effects.any { it is EmailCodeSuccessEffect })
            // Cleared so the next wait sees only the second request's effects.
            effects.clear()
            page.onEmailChange("alice@company.example")
            page.handleEvent(RefreshEvent)
            idleUntil(3000) { effects.any { it is EmailCodeSuccessEffect } }
            assertTrue(effects.toString(), effects.any { it is EmailCodeSuccessEffect })
        } finally {
            // Restored in finally, so a failed assertion does not leave System.out pointing at the
            // buffer.
            System.setOut(stdout)
        }
        // The trailing space means a code follows the address. The second check has no trailing
        // space, so any line for the unknown address fails it.
        assertTrue("STANDIN CODE alice@company.example " in printed.toString())
        assertFalse("STANDIN CODE nobody@company.example" in printed.toString())
    }

    @Test
    fun theEmailLoginKeepsTheServersRefusalOfAnotherPassword() {
        saveProxy(app, "localhost:${server.start()}")
        // Gives the seeded account with this phone number a stored password other than the one the
        // page sends.
        server.state.user("phone", "13800000001")!!["password"] = "Alice-2027"
        val component = ApplicationComponent(AppModule(app))
        val handle = SavedStateHandle(mapOf("first_login" to true, "email" to "alice@company.example"))
        val page = SwitchingProvider<login.LoginViewModel>(component, ActivityRetainedComponentImpl(component, handle), 27).get()
        page.password.value = "Alice-2026"
        page.login()
        // login returns before the reply arrives, and the wait ends once the page's state holds a
        // UiError.
        idleUntil(3000) { (page.uiState.value as? LoginState)?.uiState is UiError }
        assertTrue(page.uiState.value.toString(), (page.uiState.value as LoginState).uiState is UiError)
    }
}
