package app.login

import androidx.lifecycle.viewModelScope
import app.testing.idleWhile
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.checkout.lambda.UiStateHandler
import app.checkout.ui.NotificationRepository
import app.navigation2.AuthorizedApiFactory
import app.testing.fakeGraphql
import app.testing.idleUntil
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import survey.AccountRepository

// A company account picked from the client list, once its new session is read: the member's password check
// (CheckClientMemberInitPasswordV1) sends a member that must first set a password to that page with its rules, and
// lets any other go on with the login.
@RunWith(RobolectricTestRunner::class)
class ClientPickTest {
    private val context = RuntimeEnvironment.getApplication()
    private val session = SessionManager.getInstance(context)

    @After
    fun logOut() = idleWhile { session.awaitLogout(); session.update("logout") }

    @Test
    fun theCheckOpensThePasswordPageOrGoesOnWithTheLogin() {
        val apollo = fakeGraphql { """{"errors":[{"message":"not asked"}],"data":null}""" }
        val list = LoginViewModel2(NotificationRepository(apollo), AuthManager(session, context), AccountRepository(apollo, 0), AuthorizedApiFactory(apollo))
        val effects = ArrayList<Any?>()
        list.viewModelScope.launch { list.eventFlow.collect { effects += it } }
        idleWhile { session.saveToken(OAuthToken("tok", "Bearer", "ref", 7200, false, false)) }
        // The list's own load (refused here) is done with: its network error is shown and told.
        idleUntil { list.uiState.value.netError && effects.isNotEmpty() }
        effects.clear()

        runBlocking { UiStateHandler(list, listOf("At least 8 characters"), 14).emit(LoadedResultState(true)) }
        idleUntil { effects.isNotEmpty() }
        assertEquals(listOf(InitPasswordEffect(listOf("At least 8 characters"))), effects)

        runBlocking { UiStateHandler(list, emptyList<String>(), 14).emit(LoadedResultState(false)) }
        idleUntil { list.uiState.value.isSyncAuthorized }
        assertTrue(list.uiState.value.isSyncAuthorized)
        assertEquals("login", runBlocking { session.loginStage.first() })
    }
}
