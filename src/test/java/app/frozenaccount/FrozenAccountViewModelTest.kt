/*
 * Saves a session token with access value abc, then builds FrozenAccountViewModel twice over
 * fakeGraphql clients that record each request. Sending PageSelectedEvent starts the restore. A
 * success body must give LoadedResultState(true) and send the token in the Authorization header. A
 * GraphQL error must become UiError carrying the server's message. It ends by awaiting the
 * session's logout.
 */
package app.frozenaccount

import app.testing.fakeGraphql
import app.testing.idleWhile
import app.testing.idleUntil
import androidx.lifecycle.SavedStateHandle
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.auth4.UiError
import app.scan.ScanRepository
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A frozen account restores itself with the stored access token; the server's refusal is shown.
@RunWith(RobolectricTestRunner::class)
class FrozenAccountViewModelTest {

    @Test
    fun restoreSendsTheAccessTokenAndShowsTheResult() {
        val context = RuntimeEnvironment.getApplication()
        val session = SessionManager.getInstance(context)
        idleWhile { session.saveToken(OAuthToken("abc", "Bearer", "r1", 0, false, false)) }
        val seen = ArrayList<Request>()
        // Each answer gets a fresh client and view model, but all requests land in the same seen
        // list.
        fun restore(json: String): FrozenAccountViewModel {
            val apollo = fakeGraphql { seen += this; json }
            val viewModel = FrozenAccountViewModel(
                SavedStateHandle(mapOf("FrozenAccountAndFrom" to AccountAndFrom.U_FROM_U, "account" to "13800000000", "time" to 0L)),
                ScanRepository(apollo, apollo), AuthManager(session, context), AuthRepository(apollo, apollo), session)
            viewModel.sendEvent(PageSelectedEvent)
            // Keeps idling while the state is LoadedResultState(false) or neither loaded nor an
            // error; it stops at LoadedResultState(true) or UiError.
            idleUntil { !(viewModel.uiState.value.restoreState.let { it == LoadedResultState(false) || it !is LoadedResultState && it !is UiError }) }
            return viewModel
        }

        val restored = restore("""{"data":{"cancelUnregisterUser":{"__typename":"Response","success":true}}}""")
        assertEquals(LoadedResultState(true), restored.uiState.value.restoreState)
        // single() also proves the first restore sent exactly one request, and that request
        // carried the saved access token.
        assertTrue(seen.single().header("Authorization").orEmpty().endsWith("abc"))

        val refused = restore("""{"errors":[{"message":"Restore refused"}],"data":null}""")
        // The GraphQL error's message reaches the page as the UiError's text.
        assertEquals("Restore refused", (refused.uiState.value.restoreState as UiError).message.text)
        idleWhile { session.awaitLogout() }
    }
}
