package app.checkout.ui

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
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
import org.robolectric.Shadows.shadowOf

// Deleting a notification sends its id; once deleted the list reloads, and a refusal shows the server's message.
@RunWith(RobolectricTestRunner::class)
class NotificationViewModelTest {

    @Test
    fun deleteReloadsTheListOrShowsTheRefusal() {
        val sent = ArrayList<String>()
        val answers = ArrayDeque(listOf("""{"data":{"deleteNotificationV1":{"success":true}}}""", """{"errors":[{"message":"Already deleted"}],"data":null}"""))
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answers.removeFirst().toResponseBody("application/json".toMediaType())).build()
        }).build()
        val viewModel = NotificationViewModel(NotificationRepository(ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build()))
        val effects = ArrayList<Any>()
        viewModel.viewModelScope.launch { viewModel.effect.collect { effects += it } }
        fun await(count: Int) = repeat(300) { if (effects.size < count) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        viewModel.sendEvent(DeleteEvent("n1"))
        await(1)
        viewModel.sendEvent(DeleteEvent("n2"))
        await(2)
        assertTrue(sent[0], sent[0].contains(""""operationName":"DeleteNotificationV1"""") && sent[0].contains(""""input":{"id":"n1"}"""))
        assertEquals(listOf(ConfirmEvent.instance, ToastEffect("Already deleted")), effects)
    }
}
