package app.oauth

import android.content.Context
import app.ui6.LocaleUtils
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * The device GraphQL client's language (ServiceFactory 19): a request that carries no
 * Accept-Language header gets the app's language. [kind] is the merged class's role, unused.
 */
class LocaleInterceptor(private val context: Context, @Suppress("unused") private val kind: Int) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {
        if (request.httpHeaders.orEmpty().any { it.name == "Accept-Language" }) return chain.proceed(request)
        return chain.proceed(request.newBuilder().addHttpHeader("Accept-Language", LocaleUtils.getLanguageCode(context)).build())
    }
}
