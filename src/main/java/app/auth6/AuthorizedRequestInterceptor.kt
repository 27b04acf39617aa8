/*
 * Adds the common client headers and an Authorization header to each Apollo request, then passes
 * it down the chain. MealPlanUtils builds the common headers from the user agent, the context's
 * language code and the stored device ID. The session supplies the token.
 */
package app.auth6

import android.content.Context
import app.auth4.SessionManager
import app.auth4.TokenStore
import app.ui6.LocaleUtils
import app.ui6.MealPlanUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain

class AuthorizedRequestInterceptor(private val userAgent: String, private val context: Context, private val session: SessionManager, private val deviceHolder: TokenStore, private val mode: Int) : ApolloInterceptor {

    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {
        val builder = request.newBuilder()
        MealPlanUtils.addRequestHeaders(builder, userAgent, LocaleUtils.getLanguageCode(context), deviceHolder.getDeviceId())
        // The mode decides which session token becomes the Authorization header.
        val authorization = when (mode) {
            // runBlocking lets the non-suspending intercept wait for the suspending token load.
            // For example, mode 0 uses the OAuth token, and 1 or any other value uses the access
            // token.
            0 -> runBlocking { session.loadOAuthToken() }
            else -> runBlocking { session.loadAccessToken() }
        }
        builder.addHttpHeader("Authorization", authorization as String)
        return chain.proceed(builder.build())
    }
}
