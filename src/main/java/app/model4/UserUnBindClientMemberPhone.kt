/*
 * Holds the result of unbinding a client member's phone: an auth code plus a token for
 * LogoutResult.
 */
package app.model4

import app.fragment.LogoutResult

data class UserUnBindClientMemberPhone(
    val authCode: String,
    override val token: Token9
) : LogoutResult
