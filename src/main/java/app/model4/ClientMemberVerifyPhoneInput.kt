/*
 * Phone verification result that pairs an auth code with a Token2, as LogoutResult requires.
 */
package app.model4

import app.fragment.LogoutResult

data class ClientMemberVerifyPhoneInput(
    val authCode: String,
    override val token: Token2
): LogoutResult
