package app.model4

import app.model.LogoutResult

/**
 * Only token comes from LogoutResult; authCode is extra to that contract.
 */
data class UserUnBindClientMemberPhone(
    val authCode: String,
    override val token: Token9
) : LogoutResult
