/*
 * Holds a lazily created value from LazyFactory(10) and two helpers. One points an
 * ApolloClient.Builder's HTTP and WebSocket engines at a single OkHttpClient. The other copies a
 * list of Apollo HttpHeader entries into OkHttp Headers.
 */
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

fun useOkHttpClient(builder: ApolloClient.Builder, okHttpClient: OkHttpClient) {
    // Both engines share this one OkHttpClient instance, so they also share its configuration.
    builder.httpEngine(DefaultHttpEngine(okHttpClient))
    builder.webSocketEngine(DefaultWebSocketEngine(okHttpClient))
}

/**
 * Pairs go into builder.add in list order; an empty list still returns builder.build().
 */
fun buildFromPairs(list: List<HttpHeader>): Headers {
    val builder = Headers.Builder()
    for (e in list) {
        builder.add(e.name, e.value)
    }
    return builder.build()
}
