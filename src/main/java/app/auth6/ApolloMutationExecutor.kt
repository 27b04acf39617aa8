package app.auth6

import app.model4.RefreshTokenMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.auth.AuthInterceptor
import com.apollographql.apollo.ApolloClient

/**
 * Runs the call on IO; a client other than E4.h_2 throws ClassCastException.
 */
suspend fun AuthInterceptor.executeApolloMutation(data: RefreshTokenMutation) = withContext(Dispatchers.IO) {
    val apolloClient = client as ApolloClient
    val call = apolloClient.b(data)
    return@withContext call.a()
}
