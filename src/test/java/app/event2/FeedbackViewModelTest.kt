package app.event2

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.input.CommentCategory
import api.input.CommentLevel
import api.input.OrderType
import app.order3.CategoryComment
import app.order3.CategoryContent
import app.order3.UserOrderReviewUIDetailV1
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Feedback counts as entered once a category is rated or a note written; the confirm sends the ratings with the order.
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {

    private fun comment(level: CommentLevel) = CategoryComment(CommentCategory.Restaurant, CategoryContent(null, null, null, null, "Taste"),
        "c1", emptyList(), level, "1", emptyList())

    @Test
    fun ratedCategoryOrNoteCompletesTheFormAndIsSent() {
        val sent = ArrayList<String>()
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"errors":[{"message":"later"}],"data":null}""".toResponseBody("application/json".toMediaType())).build()
        }).build()
        val viewModel = FeedbackViewModel(SavedStateHandle(mapOf("orderNo" to "N1", "orderType" to OrderType.Takeaway)),
            OrderRepository(ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build()))
        repeat(300) { if (sent.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        val unrated = UserOrderReviewUIDetailV1(listOf(comment(CommentLevel.NoComment)), " ", null, true, "N1", OrderType.Takeaway)
        viewModel.setOrderDetail(unrated)
        assertFalse(viewModel.isFormComplete())
        viewModel.setOrderDetail(unrated.copy(extraComment = "Too salty"))
        assertTrue(viewModel.isFormComplete())
        viewModel.setOrderDetail(unrated.copy(categoryComments = listOf(comment(CommentLevel.Satisfied))))
        assertTrue(viewModel.isFormComplete())

        viewModel.submit()
        repeat(300) { if (sent.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(sent.toString(), sent.last().contains(""""category":"Restaurant","id":"c1"""") && sent.last().contains(""""level":"Satisfied","rowNo":"1"""")
            && sent.last().contains(""""orderNo":"N1","orderType":"Takeaway""""))
    }
}
