package evvidor

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.flow.MessageHandler
import app.order.model.OrderViewType
import app.repo.GraphqlRequests
import app.scan.ScanRepository
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.lorrara.android.data.model.EvviDorBizData
import com.lorrara.android.data.model.EvviDorViewData
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A gift link whose check says "receive" claims the takeaway order and then opens its detail.
@RunWith(RobolectricTestRunner::class)
class ReceiveEvviDorViewModelTest {

    @Test
    fun receivableGiftIsClaimedThenItsOrderOpens() {
        val sent = ArrayList<String>()
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"data":{"takeawayReceiveGiftUserOrderV1":{"success":true}}}""".toResponseBody("application/json".toMediaType())).build()
        }).build()
        val apollo = ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build()
        val context = RuntimeEnvironment.getApplication()
        val viewModel = ReceiveEvviDorViewModel(SavedStateHandle(mapOf("url" to "https://gift.example/g1")),
            GraphqlRequests(apollo, 0), ScanRepository(apollo, apollo), AuthManager(SessionManager(context), context))
        val effects = ArrayList<Any>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { effects += it } }

        viewModel.viewModelScope.launch {
            MessageHandler(viewModel, 1).emit(LoadedResultState(EvviDorViewData(OrderViewType.ReceiveOrderView.ordinal, null, EvviDorBizData("N9"))))
        }
        repeat(300) { if (effects.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertTrue(sent.toString(), sent.single().contains(""""operationName":"TakeawayReceiveGiftUserOrderV1"""") && sent.single().contains(""""input":"N9""""))
        assertEquals(listOf(Go2OrderDetailEffect("N9", null)), effects)
    }
}
