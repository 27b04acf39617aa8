package app.settings

import android.content.Context

/**
 * Creates a [GatewayApi] and stores the application context for it.
 */
object GatewayInitializer : (Context) -> GatewayApi {
    override operator fun invoke(applicationContext: Context): GatewayApi {
        val api = GatewayApi()
        GlobalCache.context = applicationContext
        "https://gateway.shop.example/graphql".contains("sandbox")
        return api
    }
}
