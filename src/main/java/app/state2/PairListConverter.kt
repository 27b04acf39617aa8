@file:JvmName("PairListConverter")

package app.state2

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.ws.DefaultWebSocketEngine
import okhttp3.Headers
import okhttp3.OkHttpClient
import app.statistics.LazyFactory

val sharedLazy = lazy(LazyFactory(10))

fun setupLayout(c: ApolloClient.Builder, y: OkHttpClient) {
    c.httpEngine(DefaultHttpEngine(y))
    c.webSocketEngine(DefaultWebSocketEngine(y))
}

/**
 * Pairs go into builder.b in list order; an empty list still returns builder.g().
 */
fun buildFromPairs(list: List<HttpHeader>): Headers {
    val builder = Headers.Builder()
    for (e in list) {
        builder.add(e.name, e.value)
    }
    return builder.build()
}
