package app.cart.detail

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import app.settings.NavEntry
import api.input.PageLocation

fun configureHashedPost(builder: ApolloClient.Builder): ApolloClient.Builder {
    // Both the hash-only request and the full-document retry are sent as POST.
    return builder.autoPersistedQueries(HttpMethod.Post, HttpMethod.Post)
}

fun parseUInt(s: String): UInt? {
    return s.toUIntOrNull()
}

fun parseULong(s: String): ULong? {
    return s.toULongOrNull()
}

/**
 * This returns a new client with the header added, and the receiver is left unchanged.
 */
fun ApolloClient.withPageLocation(pageLocation: PageLocation): ApolloClient {
    return newBuilder().addHttpHeader("x-mc-page", pageLocation.rawValue).build()
}

fun ApolloClient.withPageLocation(pageLocation: NavEntry): ApolloClient {
    return newBuilder().addHttpHeader("x-mc-page", pageLocation.key).build()
}
