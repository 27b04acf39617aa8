package app.auth6

import app.model4.RefreshTokenMutation
import kotlinx.coroutines.runBlocking
import network.auth.AuthInterceptor
import com.apollographql.apollo.ApolloClient

/**
 * Waits for the result on the current thread; client must be an ApolloClient.
 */
suspend fun AuthInterceptor.executeApolloQuery(data: RefreshTokenMutation) = runBlocking {
    val apolloClient = client as ApolloClient
    val call = apolloClient.mutation(data)
    call.execute()
}
