package app.scan

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.ScanResult
import app.auth4.SessionManager
import app.invitation.InvitationRepository
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.lorrara.android.data.model.QrCheckData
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

// Logged out, a scanned code is checked without the session; the page it opens is kept for after login and shown.
@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {

    @Test
    fun loggedOutScanIsCheckedAsGuestAndKeptForLogin() {
        val sent = ArrayList<Pair<String, String>>()
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent += chain.request().url.host to Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body(
                """{"data":{"qrCodeCheckV1":{"bizData":"","command":"OpenToast","qrCodeType":"Cafeteria","viewData":"{\"message\":\"Code expired\"}"}}}"""
                    .toResponseBody("application/json".toMediaType())).build()
        }).build()
        fun client(host: String) = ApolloClient.Builder().serverUrl("http://$host/graphql").okHttpClient(http).build()
        val context = RuntimeEnvironment.getApplication()
        val session = SessionManager(context)
        val auth = AuthManager(session, context)
        val viewModel = SessionViewModel(session, ScanRepository(client("guest"), client("user")), auth, InvitationRepository(client("user"), client("guest")))
        val effects = ArrayList<Any>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { effects += it } }

        viewModel.onScanned("QR-1")
        repeat(300) { if (effects.none { it is LogoutScanEffect }) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertEquals("guest", sent.single().first)
        assertTrue(sent.single().second, sent.single().second.contains(""""input":{"qrCode":"QR-1"}"""))
        val page = QrCheckData.ToastData("Code expired")
        assertTrue(effects.toString(), LogoutScanEffect(page, "QR-1") in effects)
        assertEquals(ScanResult(page, "QR-1"), auth.currentUser)
    }
}
