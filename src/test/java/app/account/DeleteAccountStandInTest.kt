/*
 * Runs account deletion end to end against a StandIn server, with alice signed in by a token the
 * server issued. Confirming the delete page through onResult makes the server print a code for
 * alice's phone, which is captured from System.out. A verification view model then submits a wrong
 * code and the real one, and the server row's deleteAt is checked after each. Finally the success
 * sheet's dismiss runs through SessionViewModel, and the login stage must become logout.
 */
package app.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.delete.DeleteAccountViewModel
import app.account.delete.NoArgEffect
import app.account.viewmodel.AccountViewModel
import app.account.viewmodel.DeleteEffectSingletons
import app.account.viewmodel.DeleteMode
import app.account.viewmodel.DeleteSuccessEffect
import app.account.viewmodel.VerifyUserAccountToast
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.errors.BaseViewModel
import app.session2.SessionViewModel
import app.testing.idleUntil
import app.testing.idleWhile
import app.ui4.saveProxy
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * Deleting an account against the server stand-in: the delete sheet's confirmation on the delete page sends
 * a code to the signed-in user's phone and opens the verification; a wrong code is refused and the account stays, the
 * code sent makes the server hold the account for its deletion and opens the success sheet, whose close logs out.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance has its own StandIn, built from the seed file and key store.
     */
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val session = SessionManager.getInstance(app)

    /**
     * Logout runs while the server still answers; a null proxy is then saved and the server shut
     * down.
     */
    @After fun stop() {
        idleWhile { AuthManager(session, app).logout() }
        saveProxy(app, null)
        server.shutdown()
    }

    /**
     * Builds view models as in the other account tests, but with no default handle, so each page's
     * arguments must be given. index selects the view model, so T must match it.
     */
    private fun <T : ViewModel> viewModel(index: Int, handle: SavedStateHandle): T {
        val component = ApplicationComponent(AppModule(app))
        return SwitchingProvider<T>(component, ActivityRetainedComponentImpl(component, handle), index).get()
    }

    /**
     * Start collecting before the page acts; effects are appended as they arrive, so tests poll
     * with idleUntil.
     */
    private fun effects(viewModel: BaseViewModel<*, *, *>) = ArrayList<Any?>().also { list ->
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { list += it } }
    }

    @Test
    fun theCodeSentToThePhoneDeletesTheAccountAndAWrongOneIsRefused() {
        saveProxy(app, "localhost:${server.start()}")
        val alice = server.state.user("phone", "13800000001")!!
        val token = server.state.issueTokens(alice)
        // Only the token is saved; the login stage is set later, just before dismiss.
        idleWhile { session.saveToken(OAuthToken(token["accessToken"] as String, "Bearer", token["refreshToken"] as String, 7200, false, false)) }
        val printed = ByteArrayOutputStream()
        val stdout = System.out
        // The server prints the code it sends; output is captured only around the confirmation.
        System.setOut(PrintStream(printed, true))
        // The delete page for user-1, alice's account, with needVerify true.
        val deletePage = viewModel<DeleteAccountViewModel>(24, SavedStateHandle(mapOf("isClientMember" to false, "account" to "user-1", "needVerify" to true)))
        val deleteEffects = effects(deletePage)
        try {
            // The delete sheet's confirmation reaches the page as this result; NoArgEffect.Default
            // follows once the code has been sent.
            deletePage.onResult(SavedStateHandle(mapOf("confirmDelete" to true)))
            idleUntil(3000) { NoArgEffect.Default in deleteEffects }
        } finally {
            System.setOut(stdout)
        }
        assertTrue(deleteEffects.toString(), NoArgEffect.Default in deleteEffects)
        // Only a six-digit code after alice's phone matches.
        val code = Regex("STANDIN CODE 13800000001 (\\d{6})").find(printed.toString())!!.groupValues[1]

        // The verification view model is built directly, with action Delete and the same account,
        // rather than reached by navigation.
        val verify = viewModel<AccountViewModel>(90, SavedStateHandle(mapOf("action" to DeleteMode.Delete, "account" to "user-1")))
        val verifyEffects = effects(verify)
        // A code that differs from the real one: "000000", or "111111" when the real code is
        // "000000".
        verify.codeState.value = if (code == "000000") "111111" else "000000"
        verify.dispatch(DeleteEffectSingletons.submitCode)
        idleUntil(3000) { verifyEffects.any { it is VerifyUserAccountToast } }
        assertTrue(verifyEffects.toString(), verifyEffects.any { it is VerifyUserAccountToast })
        // The refused code leaves alice's row without deleteAt.
        assertNull(alice["deleteAt"])
        verify.codeState.value = code
        verify.dispatch(DeleteEffectSingletons.submitCode)
        idleUntil(3000) { verifyEffects.any { it is DeleteSuccessEffect } }
        assertTrue(verifyEffects.toString(), verifyEffects.any { it is DeleteSuccessEffect })
        // A set deleteAt is how the server holds the account for its deletion.
        assertNotNull(alice["deleteAt"])
        // The success sheet's close ends the session: the root host shows the login home.
        session.update("login")
        // dismiss is given a bare NavHostController that has no graph.
        SessionViewModel(AuthManager(session, app)).dismiss(NavHostController(app))
        idleUntil { runBlocking { session.loginStage.first() } == "logout" }
        assertEquals("logout", runBlocking { session.loginStage.first() })
    }
}
