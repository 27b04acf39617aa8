package app.network

import app.auth3.UnVerifiedEmail
import app.auth3.UnVerifiedPhone
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * The verify requests' Authorization header: the token stored on the state (kind 1 an UnVerifiedEmail, kind 2 an
 * UnVerifiedPhone), read when the request runs, as AuthHeaderInterceptor sends it.
 */
class Authorizations(private val state: Any, private val kind: Int) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {
        val token = if (kind == 1) (state as UnVerifiedEmail).token else (state as UnVerifiedPhone).token
        return chain.proceed(request.newBuilder().addHttpHeader("Authorization", token).build())
    }
}
