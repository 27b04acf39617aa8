/*
 * Pairs an auth code with a Token7, returned as a LogoutResult.
 */
package app.model4

import app.fragment.LogoutResult

data class BindUser(
  val authCode: String,
  override val token: Token7,
) : LogoutResult
