/*
 * Login result: an auth code plus a LoginToken exposed as the LogoutResult token.
 */
package app.model4

import app.fragment.LogoutResult

data class Login(
    val authCode: String,
    override val token: LoginToken
): LogoutResult
