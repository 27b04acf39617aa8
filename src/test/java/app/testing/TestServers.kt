package app.testing

import android.os.Looper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okio.Buffer
import org.robolectric.Shadows.shadowOf

// The tests' server and wait: a fake server that answers each request with the JSON a test gives for it, and the
// main looper run until what a test waits for has come.

/** Answers each request with 200 and the JSON that [answer] gives for it and its body; keeps the bodies in [sent]. */
fun answering(sent: MutableList<String>? = null, answer: Request.(body: String) -> String) = Interceptor { chain ->
    val request = chain.request()
    val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
    sent?.add(body)
    Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(request.answer(body).toResponseBody("application/json".toMediaType())).build()
}

/** A GraphQL client of [host] whose server is [answering]. */
fun fakeGraphql(sent: MutableList<String>? = null, host: String = "localhost", answer: Request.(body: String) -> String): ApolloClient =
    ApolloClient.Builder().serverUrl("http://$host/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor(answering(sent, answer)).build()).build()

/**
 * Runs the main looper's due tasks, 10 ms apart, until [done]. CI's machines are shared, so a count of rounds does not
 * bound the wait: it gives up only after a minute of wall-clock time (or [rounds] × 10 ms where that is longer), which
 * only a result that never comes reaches; the test's assertion after it then fails.
 */
fun idleUntil(rounds: Int = 300, done: () -> Boolean) {
    val end = System.nanoTime() + maxOf(rounds * 10L, 60_000L) * 1_000_000
    while (!done() && System.nanoTime() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
}

/**
 * Runs [work] (a test's clean-up through the app, e.g. its logout) off the main thread while the main looper runs, as the
 * app's own work may need it; its failure, or its not ending within idleUntil's bound, fails the test.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun idleWhile(work: suspend () -> Unit) {
    val job = GlobalScope.async(Dispatchers.IO) { work() }
    idleUntil { job.isCompleted }
    job.getCompleted()
}
