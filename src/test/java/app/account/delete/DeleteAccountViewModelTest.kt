package app.account.delete

import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.useraccount.cancellationAccount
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import survey.AccountRepository

// Deleting a user account that needs verification: the account page opens the delete page for that account, and
// confirming there first asks for a code to the user's phone.
@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {

    @Test
    fun confirmedDeletionOfAUserAccountFirstSendsAPhoneCode() {
        val navigator = mainGraphHost()
        val sent = ArrayList<String>()
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"data":{"getMyPhoneCode":true}}""".toResponseBody("application/json".toMediaType())).build()
        }).build()
        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build()

        navigator.cancellationAccount("U1")
        val page = DeleteAccountViewModel(navigator.currentPageState(), AccountRepository(client, 0))
        assertEquals("U1", page.account)
        assertFalse(page.isClientMember)
        assertTrue(page.needVerify)

        page.onResult(SavedStateHandle(mapOf("confirmDelete" to true)))
        repeat(300) { if (sent.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(sent.toString(), sent.single().contains("GetMyPhoneCode"))
    }
}
