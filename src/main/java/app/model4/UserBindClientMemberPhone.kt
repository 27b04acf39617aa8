/*
 * Pairs an auth code with a Token6, returned as a LogoutResult.
 */
package app.model4

import app.fragment.LogoutResult

data class UserBindClientMemberPhone(
  val authCode: String,
  override val token: Token6,
) : LogoutResult
