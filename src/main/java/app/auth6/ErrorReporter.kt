package app.auth6

import com.apollographql.apollo.api.ApolloResponse
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.data.model.OAuthToken

suspend fun reportError(data: String, attributes: HashMap<String, String>) {
    // Mutates the caller's map; default params replace caller entries with matching keys.
    attributes.putAll(LogUtils.getGlobalParams() as Map<String, String>)
    LogUtils.log("error", "responseError", data, null, attributes)
}

/** The token refresh's reports (AuthInterceptor): a failed refresh answer goes to the error log. */
object ErrorReporter {
    suspend fun report(requestId: String, params: HashMap<String, String>) = reportError(requestId, params)

    suspend fun reportRefreshErrors(response: ApolloResponse<*>, token: OAuthToken) =
        report(response.requestUuid.toString(), refreshParams(response.errors.toString(), token))

    /** A retried refresh that failed again: both answers' errors are reported together. */
    suspend fun reportRefreshErrors(response: ApolloResponse<*>, first: ApolloResponse<*>, token: OAuthToken) =
        report(response.requestUuid.toString(), refreshParams(response.errors.toString() + first.errors.toString(), token))

    private fun refreshParams(errors: String, token: OAuthToken) =
        hashMapOf("operationName" to "RefreshToken", "operation" to token.tokenType, "errors" to errors)
}
