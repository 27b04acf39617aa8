package app.addface

import android.os.Looper
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.auth4.UiError
import app.repo.GraphqlRequests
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
import java.time.Duration

// A captured face is sent for enrolment; a refusal hides the face frame for two seconds, then shows it again.
@RunWith(RobolectricTestRunner::class)
class AddFaceViewModelTest {

    @Test
    fun faceIsSentAndARefusalHidesTheFrameForTwoSeconds() {
        val sent = ArrayList<String>()
        val answers = ArrayDeque(listOf("""{"data":{"addUserFaceV1":{"success":true}}}""", """{"errors":[{"message":"No face found"}],"data":null}"""))
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answers.removeFirst().toResponseBody("application/json".toMediaType())).build()
        }).build()
        val context = RuntimeEnvironment.getApplication()
        val viewModel = AddFaceViewModel(SessionManager(context), GraphqlRequests(ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build(), 0))
        fun await(done: () -> Boolean) = repeat(300) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        viewModel.sendEvent(AddEvent("aW1hZ2U="))
        await { viewModel.uiState.value.addState is LoadedResultState }
        assertTrue(sent.single(), sent.single().contains(""""input":{"base64Content":"aW1hZ2U="}"""))
        assertTrue(viewModel.showing.value)

        viewModel.sendEvent(AddEvent("aW1hZ2U="))
        await { viewModel.uiState.value.addState is UiError }
        assertEquals(false, viewModel.showing.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(true, viewModel.showing.value)
    }
}
