/*
 * Retries an Apollo request once with a freshly loaded Authorization header when the chain fails
 * with an HTTP error counted as unauthorized. proceed runs inside a flow builder, so its exception
 * can be caught and the retry's responses emitted into the same flow. A mutex shared by all
 * requests through this interceptor serialises the token loads.
 */
package app.auth6

import app.auth4.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain

class TokenRefreshInterceptor(private val apolloClient: ApolloClient, private val session: SessionManager) : ApolloInterceptor {

    private val tokenMutex = Mutex()

    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {
        return flow {
            try {
                // Only ApolloHttpException failures reach the retry path; all other exceptions propagate.
                emitAll(chain.proceed(request))
            } catch (exception: ApolloHttpException) {
                if (!exception.isUnauthorized) {
                    throw exception
                }
                // Concurrent failing requests load the token one at a time; a failure of the
                // retried request is not caught again.
                val newToken = tokenMutex.withLock { session.loadAccessToken() }
                emitAll(chain.proceed(request.withAuthorization(newToken)))
            }
        }
    }

    private val ApolloHttpException.isUnauthorized: Boolean
        get() = statusCode == 400

    // Puts the new Authorization header first and drops any previous one.
    private fun <D : Operation.Data> ApolloRequest<D>.withAuthorization(token: String): ApolloRequest<D> {
        val header = HttpHeader("Authorization", token)
        val newHeaders = mutableListOf(header)
        // Example: [Authorization: old, Accept-Language: en] becomes [Authorization: new,
        // Accept-Language: en]; with no headers the list holds only the new one.
        httpHeaders?.let { headers -> newHeaders.addAll(headers.filter { it.name != header.name }) }
        val builder = newBuilder()
        builder.httpHeaders(newHeaders)
        return builder.build()
    }
}
