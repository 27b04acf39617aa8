/*
 * Adds the common client headers to each Apollo request and forwards it unchanged otherwise; no
 * Authorization header is set here.
 */
package app.auth6

import android.content.Context
import app.auth4.TokenStore
import app.ui6.LocaleUtils
import app.ui6.MealPlanUtils
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain

// Both modes add the same headers.
class DeviceHeaderInterceptor(private val userAgent: String, private val context: Context, private val deviceHolder: TokenStore, private val mode: Int) : ApolloInterceptor {

    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {
        val builder = request.newBuilder()
        // The language code and device ID are read again on every request, so a locale change
        // shows on the next call.
        MealPlanUtils.addRequestHeaders(builder, userAgent, LocaleUtils.getLanguageCode(context), deviceHolder.getDeviceId())
        return chain.proceed(builder.build())
    }
}
