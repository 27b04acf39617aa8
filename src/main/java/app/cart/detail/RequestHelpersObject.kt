package app.cart.detail

import api.input.PageLocation
import app.settings.NavEntry
import com.apollographql.apollo.ApolloClient

/** The request helpers of RequestHelpers.kt as their object-form callers name them. */
object RequestHelpers {
    @JvmStatic
    fun withPageLocation(client: ApolloClient, pageLocation: PageLocation): ApolloClient = client.withPageLocation(pageLocation)

    @JvmStatic
    fun clientForLocation(client: ApolloClient, pageLocation: PageLocation): ApolloClient = client.withPageLocation(pageLocation)

    @JvmStatic
    fun clientForEntry(client: ApolloClient, entry: NavEntry): ApolloClient = client.withPageLocation(entry)

    @JvmStatic
    fun configureHashedPost(builder: ApolloClient.Builder) = app.cart.detail.configureHashedPost(builder)
}
