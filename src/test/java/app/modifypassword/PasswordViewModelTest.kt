package app.modifypassword

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.order.ApolloClientHolder
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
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

// Changing the password sends the old and new one once the confirmation matches and the new one differs.
@RunWith(RobolectricTestRunner::class)
class PasswordViewModelTest {

    @Test
    fun changeSendsBothPasswordsOnlyWhenConfirmedAndNew() {
        val sent = ArrayList<String>()
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"data":{"changeClientMemberPassword":{"__typename":"Response","success":true}}}""".toResponseBody("application/json".toMediaType())).build()
        }).build()
        val apollo = ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build()
        val context = RuntimeEnvironment.getApplication()
        val viewModel = PasswordViewModel(
            SavedStateHandle(mapOf("isForce" to false, "isInit" to false, "passwordComplexityDisplay" to "", "token" to "null")),
            ApolloClientHolder(apollo, 0), AuthManager(SessionManager(context), context))

        viewModel.submit("old1", "new1", "new2")
        viewModel.submit("old1", "old1", "old1")
        viewModel.submit("old1", "new1", "new1")
        repeat(300) { if (viewModel.uiState.value.uiState !is LoadedResultState) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertEquals(1, sent.size)
        assertTrue(sent[0], sent[0].contains(""""input":{"newPassword":"new1","oldPassword":"old1"}"""))
        assertTrue(viewModel.uiState.value.uiState is LoadedResultState)
    }
}
