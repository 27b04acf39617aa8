package sollavia

import android.os.Looper
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.order.ApolloClientHolder
import app.order.model.AccountInfo
import app.order.model.LogType
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The debt mask counts the user's unpaid orders, and asks only while a user is logged in.
@RunWith(RobolectricTestRunner::class)
class SollaViaViewModelTest {

    private fun order(no: Int) = """{"displayName":"Lunch","displayType":"Ash","orderNo":"d$no","orderTime":"t","orderType":"Takeaway",""" +
        """"priceText":"12.00","productInfos":[],"productTotalCountText":null,"status":{"color":{"type":"BgBase","value":"#f00"},"text":"Unpaid"},""" +
        """"targetTime":"","timeText":""}"""

    @Test
    fun unpaidOrdersAreCountedOnlyWhenLoggedIn() {
        var calls = 0
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            calls++
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"data":{"userDebtOrderUIListV1":[${order(1)},${order(2)}]}}""".toResponseBody("application/json".toMediaType())).build()
        }).build()
        val context = RuntimeEnvironment.getApplication()
        val session = SessionManager.getInstance(context)
        val viewModel = SollaViaViewModel(ApolloClientHolder(ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build(), 0),
            AuthManager(session, context))
        fun load() {
            viewModel.sendEvent(SollaViaOrderEvent.Load)
            repeat(300) { if ((viewModel.uiState.value as SollaViaOrderState).uiState !is LoadedResultState) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        }

        load()
        assertEquals(0 to EmptyResultState, calls to (viewModel.uiState.value as SollaViaOrderState).uiState)

        runBlocking { session.saveAccountInfo(AccountInfo(LogType.LOG_IN, null, null)); session.update("login") }
        try {
            load()
            assertEquals(LoadedResultState(2), (viewModel.uiState.value as SollaViaOrderState).uiState)
        } finally {
            runBlocking { session.awaitLogout() }; session.update("logout")
        }
    }
}
