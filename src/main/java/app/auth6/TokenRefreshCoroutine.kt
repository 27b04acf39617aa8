/*
 * Sends one request and, if the reply is a login error, gets a fresh access token under a shared
 * mutex and resends the request once with it. run collects the single response from
 * service.requestFlow and emits it at once unless isLoginError flags it. Otherwise it locks
 * store.mutex and reads the saved tokens from store.session. It then reuses a token another caller
 * already changed, or runs the refresh mutation through store.apolloClient and saves the parsed
 * result. If no token results, the first response is emitted unchanged; some expiry and
 * unauthorized outcomes call logout on the session context.
 */
package app.auth6

import app.auth4.LogoutInterface
import app.auth4.isLoginError
import app.auth4.isTokenExpired
import app.cart.detail.TokenParser
import app.collections.AlertDialogBuilder
import app.model4.RefreshTokenData
import app.model4.RefreshTokenMutation
import app.requestmodel.ApiRequest
import app.requestmodel.AuthRequest
import app.ui5.AuthException
import app.ui6.RememberLastOrderAddress
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single

internal class TokenRefreshCoroutine(
    private val service: AlertDialogBuilder,
    private val request: AuthRequest,
    private val store: TokenRefreshInterceptor,
) {
    suspend fun run(
        scope: FlowCollector<ApiRequest>,
    ) {
        // single() throws if the flow emits nothing or more than one value, so requestFlow must
        // emit exactly one response.
        val first = service.requestFlow(request).single()

        if (!isLoginError(first)) {
            scope.emit(first)
            return
        }

        val sso = store.mutex
        // Only one caller at a time can check and refresh the token. A caller that waited here
        // finds the token already replaced at the header check and skips a second refresh. The
        // finally block releases the lock on every exit, including the early return after logout.
        sso.lock()
        val accessToken: String? = try {
            val currentToken = store.session.getTokenPrefs().first()
            val oldIndex = currentToken.accessToken
            // Gives null if there is no authorization header or more than one. A null header never
            // equals the stored token, so the stored token is then reused. Example: if "abc" was
            // sent and "xyz" is stored, "xyz" is used without a refresh call.
            val header = authorizationHeader(request)
            if (header != oldIndex) {
                // The stored token already differs from the one that was sent, so it was refreshed meanwhile
                oldIndex
            } else {
                val hotspot = currentToken.refreshToken
                // With no refresh token, the error is only reported; the null result makes run
                // emit the original failed response.
                if (hotspot.isBlank()) {
                    RememberLastOrderAddress.reportError(first, first.errors.toString(), currentToken)
                    null
                } else {
                    val refreshRequest = RefreshTokenMutation(RefreshTokenData(hotspot))
                    try {
                        val response = store.apolloClient
                            .call(refreshRequest)
                            .execute()

                        if (!response.hasErrors()) {
                            // Only non-null data is expected when the response has no errors.
                            val aboutRoot = response.data!!
                            val new = TokenParser.parse(aboutRoot.refreshToken)
                            store.session.saveToken(new)
                            new.accessToken
                        } else {
                            RememberLastOrderAddress.reportError(response, response.errors!!.toString(), currentToken)
                            // An expired refresh token ends run after logout without emitting
                            // anything, so the collector gets no value.
                            if (isTokenExpired(response)) {
                                val context = store.session.context
                                val decodedOrigins = context as LogoutInterface

                                decodedOrigins.logout()
                                return
                            }

                            // One more attempt with the same refresh request
                            val retryResponse = store.apolloClient
                                .call(refreshRequest)
                                .execute()
                            // A second failure is reported and may log out, but unlike the first
                            // failure it still returns null, so the original response is emitted.
                            if (retryResponse.hasErrors()) {
                                RememberLastOrderAddress.reportError(
                                    retryResponse,
                                    retryResponse.errors.toString(),
                                    currentToken,
                                )
                                if (isTokenExpired(retryResponse)) {
                                    val context = store.session.context
                                    val decodedOrigins = context as LogoutInterface

                                    decodedOrigins.logout()
                                }
                                null
                            } else {
                                val aboutRoot = retryResponse.data!!
                                val new = TokenParser.parse(aboutRoot.refreshToken)
                                store.session.saveToken(new)
                                new.accessToken
                            }
                        }
                    } catch (e: AuthException) {
                        // An unauthorized failure logs out; any other AuthException is reported
                        // with the refresh input. Both give null.
                        if (!store.isUnauthorized(e)) {
                            RememberLastOrderAddress.reportRequestError(
                                first,
                                e.toString(),
                                currentToken,
                                "RefreshToken",
                                refreshRequest.input.toString(),
                            )
                        } else {
                            val context = store.session.context
                            val decodedOrigins = context as LogoutInterface

                            decodedOrigins.logout()
                        }
                        null
                    } catch (e: Exception) {
                        // Any other error during the refresh is reported the same way and leaves
                        // the token unchanged.
                        RememberLastOrderAddress.reportRequestError(
                            first,
                            e.toString(),
                            currentToken,
                            "RefreshToken",
                            refreshRequest.input.toString(),
                        )
                        null
                    }
                }
            }
        } finally {
            sso.unlock()
        }

        if (accessToken == null) {
            scope.emit(first)
            return
        }

        // The resent request carries the new token, and its response is emitted without another
        // login-error check, so each run refreshes at most once.
        val originalRequest = store.withAuthorization(request, accessToken)
        val retryResponse = service.requestFlow(originalRequest).single()
        scope.emit(retryResponse)
    }

    /**
     * Header names match case-insensitively. Locale.ROOT keeps lowercase from depending on the
     * device locale.
     */
    private fun authorizationHeader(request: AuthRequest): String? =
        request.headers
            ?.singleOrNull { it.name.lowercase(Locale.ROOT) == "authorization" }
            ?.value
            ?.let(String::trim)
}
