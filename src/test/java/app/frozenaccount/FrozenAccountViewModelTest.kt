package app.frozenaccount

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.auth4.UiError
import app.scan.ScanRepository
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A frozen account restores itself with the stored access token; the server's refusal is shown.
@RunWith(RobolectricTestRunner::class)
class FrozenAccountViewModelTest {

    @Test
    fun restoreSendsTheAccessTokenAndShowsTheResult() {
        val context = RuntimeEnvironment.getApplication()
        val session = SessionManager.getInstance(context)
        runBlocking { session.saveToken(OAuthToken("abc", "Bearer", "r1", 0, false, false)) }
        val seen = ArrayList<Request>()
        fun restore(json: String): FrozenAccountViewModel {
            val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                seen += chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(json.toResponseBody("application/json".toMediaType())).build()
            }).build()
            val apollo = ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build()
            val viewModel = FrozenAccountViewModel(
                SavedStateHandle(mapOf("FrozenAccountAndFrom" to AccountAndFrom.U_FROM_U, "account" to "13800000000", "time" to 0L)),
                ScanRepository(apollo, apollo), AuthManager(session, context), AuthRepository(apollo, apollo), session)
            viewModel.sendEvent(PageSelectedEvent)
            repeat(300) { if (viewModel.uiState.value.restoreState.let { it == LoadedResultState(false) || it !is LoadedResultState && it !is UiError }) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            return viewModel
        }

        val restored = restore("""{"data":{"cancelUnregisterUser":{"__typename":"Response","success":true}}}""")
        assertEquals(LoadedResultState(true), restored.uiState.value.restoreState)
        assertTrue(seen.single().header("Authorization").orEmpty().endsWith("abc"))

        val refused = restore("""{"errors":[{"message":"Restore refused"}],"data":null}""")
        assertEquals("Restore refused", (refused.uiState.value.restoreState as UiError).message.text)
        runBlocking { session.awaitLogout() }
    }
}
