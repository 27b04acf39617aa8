/*
 * Pairs two ApolloClient instances so they travel together as one value.
 */
package app.order.detail2

import com.apollographql.apollo.ApolloClient
class ApolloClients(
    val apolloClientWithoutLogin: ApolloClient,
    val apolloClient: ApolloClient
)
