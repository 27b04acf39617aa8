package app.auth6

import app.auth4.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest

class TokenRefreshInterceptor(private val apolloClient: ApolloClient, private val session: SessionManager) : M4.a_2 {

    private val tokenMutex = Mutex()

    override fun a(request: ApolloRequest, chain: F0.n_2): Flow<*> {
        return flow {
            try {
                // Only L4.c_2 failures reach the retry path; all other exceptions propagate.
                emitAll(chain.k(request))
            } catch (exception: L4.c_2) {
                if (!exception.isUnauthorized) {
                    throw exception
                }
                // The mutex lets concurrent failing requests load the token one at a time.
                val newToken = tokenMutex.withLock { session.loadAccessToken() }
                // The retry runs once; a second failure goes to the collector.
                emitAll(chain.k(request.withAuthorization(newToken)))
            }
        }
    }

    private val L4.c_2.isUnauthorized: Boolean
        get() = a == 400

    // Puts the new Authorization header first and drops any previous one.
    private fun ApolloRequest.withAuthorization(token: String): ApolloRequest {
        val header = G4.e_2("Authorization", token)
        val newHeaders = mutableListOf(header)
        // With no existing headers, only the new header remains.
        e?.let { headers -> newHeaders.addAll(headers.filter { it.a != header.a }) }
        val builder = b()
        builder.e = newHeaders
        return builder.b()
    }
}
