package app.auth6

import app.model4.RefreshTokenMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.auth.AuthInterceptor
import com.apollographql.apollo.ApolloClient

/**
 * Runs the call on IO; a client other than an ApolloClient throws ClassCastException.
 */
suspend fun AuthInterceptor.executeApolloMutation(data: RefreshTokenMutation) = withContext(Dispatchers.IO) {
    val apolloClient = client as ApolloClient
    val call = apolloClient.mutation(data)
    return@withContext call.execute()
}
