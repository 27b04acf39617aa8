package app.ui6

import com.apollographql.apollo.api.ApolloRequest

object MealPlanUtils {
    /**
     * The device headers every GraphQL request carries, under the names the REST requests use for
     * the same values (Accept-Language, x-mc-device).
     */
    @JvmStatic
    fun addRequestHeaders(builder: ApolloRequest.Builder<*>, userAgent: String, language: String, deviceId: String) {
        builder.addHttpHeader("User-Agent", userAgent)
        builder.addHttpHeader("Accept-Language", language)
        builder.addHttpHeader("x-mc-device", deviceId)
    }
}
