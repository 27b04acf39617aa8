/*
 * Bind-by-verification-code result: an auth code plus a BindToken exposed as the LogoutResult
 * token.
 */
package app.model4

import app.fragment.LogoutResult

data class ClientMemberBindUserWithVerificationCode(
    val authCode: String,
    override val token: BindToken
): LogoutResult
