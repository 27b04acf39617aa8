/*
 * Queries with the token's access token and passes each result to handleTokenResult with resend
 * and the token.
 */
package app.auth3

import com.lorrara.android.data.model.OAuthToken

internal suspend fun PhoneLoginViewModel.saveToken(
    token: OAuthToken,
    resend: Boolean
) {
    apolloClient.queryWithAccessToken(token.accessToken).collect { result ->
        handleTokenResult(result, resend, token)
    }
}
