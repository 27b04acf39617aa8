/*
 * Runs OrdersPagingSource over a real ApolloClient whose OkHttp interceptor answers from a queue
 * instead of a network: each request body is stored in sent and the next status and JSON pair is
 * taken from answers. The test queues three answers and makes three loads that use them in order.
 */
package app.orders

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import kotlinx.coroutines.runBlocking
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

// The orders list pages by offset id: a full page leads on to the next, a short one is the last, a failure is shown.
class OrdersPagingSourceTest {

    private val sent = ArrayList<String>()
    /**
     * Answers are taken first in, first out; removeFirst throws when the queue is empty, so an
     * extra request fails its load.
     */
    private val answers = ArrayDeque<Pair<Int, String>>()

    private fun order(no: Int) = """{"displayName":"Lunch","displayType":"Ash","orderNo":"n$no",""" +
        """"orderTime":"t","orderType":"Takeaway","priceText":null,"productInfos":[],"productTotalCountText":null,""" +
        """"status":{"color":{"type":"BgBase","value":"#000"},"text":"Done"},"targetTime":"","timeText":""}"""

    /**
     * Builds a page of count orders numbered n1 to n{count}, with the offset id the server gives
     * for the next page.
     */
    private fun page(count: Int, offsetId: String) =
        """{"data":{"userOrderUIListV1":{"list":[${(1..count).joinToString(",") { order(it) }}],"offsetId":"$offsetId"}}}"""

    @Test
    fun fullPageLeadsToTheNextShortPageEnds() = runBlocking {
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            val (code, json) = answers.removeFirst()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val source = OrdersPagingSource(OrderRepository(ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build()))
        // A full page of PAGE_SIZE gives nextKey "o1"; 3 orders, fewer than PAGE_SIZE, give
        // nextKey null even though the server sent "o2"; the 500 gives an error.
        answers += 200 to page(PAGE_SIZE, "o1"); answers += 200 to page(3, "o2"); answers += 500 to "{}"

        // A failed refresh rethrows its cause, so the test shows the real error rather than a
        // ClassCastException.
        val first = source.load(LoadParams.Refresh(null, PAGE_SIZE, false)).let { (it as? LoadResult.Error)?.throwable?.let { e -> throw e }; it as LoadResult.Page }
        assertEquals(PAGE_SIZE to "o1", first.data.size to first.nextKey)
        assertTrue(sent[0], sent[0].contains(""""pageSize":20"""))
        // The append key "o1" must be sent as the offsetId of the next request.
        val last = source.load(LoadParams.Append("o1", PAGE_SIZE, false)) as LoadResult.Page
        assertEquals(listOf("n1", "n2", "n3"), last.data.map { it.orderNo })
        assertEquals(null, last.nextKey)
        assertTrue(sent[1], sent[1].contains(""""offsetId":"o1""""))
        // The 500 answer comes back as LoadResult.Error rather than being thrown.
        assertTrue(source.load(LoadParams.Append("o2", PAGE_SIZE, false)) is LoadResult.Error)
    }
}
