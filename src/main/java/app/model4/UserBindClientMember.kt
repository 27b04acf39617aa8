/*
 * Holds an auth code with its Token5 token, which overrides the token member of LogoutResult.
 */
package app.model4

import app.fragment.LogoutResult

data class UserBindClientMember(
    val authCode: String,
    // token 信息
    override val token: Token5,
) : LogoutResult
