/*
 * Logout result that pairs an auth code with a Token, as LogoutResult requires.
 */
package app.model4

import app.fragment.LogoutResult

data class LogoutClientMemberInput(
        val authCode: String,
        override val token: Token
) : LogoutResult
