package app.auth6

import app.model4.RefreshTokenMutation
import kotlinx.coroutines.coroutineScope
import network.auth.AuthInterceptor
import com.apollographql.apollo.ApolloClient

/**
 * Suspends until the result is ready; client must be an ApolloClient.
 */
suspend fun AuthInterceptor.executeApolloQuery(data: RefreshTokenMutation) = coroutineScope {
    val apolloClient = client as ApolloClient
    val call = apolloClient.mutation(data)
    call.execute()
}
