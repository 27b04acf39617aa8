/*
 * Small helpers for Apollo GraphQL clients and number parsing. They add the x-mc-page header from
 * a page location, enable persisted queries over POST, and give query and mutation calls a shared
 * name.
 */
package app.cart.detail

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import app.settings.NavEntry
import api.input.PageLocation
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

fun configureHashedPost(builder: ApolloClient.Builder): ApolloClient.Builder {
    // Both hashed queries and hashed mutations are sent with POST.
    return builder.autoPersistedQueries(HttpMethod.Post, HttpMethod.Post)
}

/**
 * Returns null for text that isn't a number, for negatives such as "-1", and for values above
 * UInt's maximum.
 */
fun parseUInt(s: String): UInt? {
    return s.toUIntOrNull()
}

fun parseULong(s: String): ULong? {
    return s.toULongOrNull()
}

fun ApolloClient.withPageLocation(pageLocation: PageLocation): ApolloClient {
    // newBuilder yields a separate client carrying the extra header, and the receiver keeps its
    // own headers.
    return newBuilder().addHttpHeader("x-mc-page", pageLocation.rawValue).build()
}

fun ApolloClient.withPageLocation(pageLocation: NavEntry): ApolloClient {
    return newBuilder().addHttpHeader("x-mc-page", pageLocation.key).build()
}

/** The face-setting and order calls' name for withPageLocation. */
fun ApolloClient.withPage(pageLocation: NavEntry): ApolloClient = withPageLocation(pageLocation)

fun ApolloClient.withPage(pageLocation: PageLocation): ApolloClient = withPageLocation(pageLocation)

/** The call of a query or a mutation on this client. */
fun <D : Query.Data> ApolloClient.withOperation(query: Query<D>): ApolloCall<D> = query(query)

fun <D : Mutation.Data> ApolloClient.withOperation(mutation: Mutation<D>): ApolloCall<D> = mutation(mutation)
