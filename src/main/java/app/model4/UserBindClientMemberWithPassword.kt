/*
 * Pairs an auth code string with a Token8, the token reachable through LogoutResult.
 */
package app.model4

import app.fragment.LogoutResult

data class UserBindClientMemberWithPassword(
  val authCode: String,
  override val token: Token8,
) : LogoutResult
