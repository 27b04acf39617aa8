package app.auth6

import android.content.Context
import app.auth4.TokenStore
import app.ui6.LocaleUtils
import app.ui6.MealPlanUtils
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo.api.ApolloRequest

// Both modes add the same headers.
class DeviceHeaderInterceptor(private val userAgent: String, private val context: Context, private val deviceHolder: TokenStore, private val mode: Int) : M4.a_2 {

    override fun a(request: ApolloRequest, chain: F0.n_2): Flow<*> {
        val builder = request.b()
        // Language and device ID are read on every call, so changes reach the next request.
        MealPlanUtils.addRequestHeaders(builder, userAgent, LocaleUtils.getLanguageCode(context), deviceHolder.getDeviceId())
        return chain.k(builder.b())
    }
}
